/*
 * The tapped position indexes both catIconNames and catBitmaps, so the two arrays must stay
 * parallel and in the grid's order: the name goes into the new category, the bitmap into the
 * preview.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picks the icon of the new category; the preview shows it.
 */
final class RelationShipCatItemClickListener implements AdapterView.OnItemClickListener {
	final RelationShipCatPostActivity activity;

	RelationShipCatItemClickListener(RelationShipCatPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedCategory.iconName = activity.catIconNames[position];
		activity.iconView.setImageBitmap(activity.catBitmaps[position]);
	}
}
