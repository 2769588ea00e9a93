package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.DataHub;
import belrilor.biewang.sport.model.Category;

/**
 * Relationship categories with their icon, name and a delete button (tagged with the category).
 */
public final class RelationShipAdapter extends BaseListAdapter {

	private final View.OnClickListener deleteListener;

	public RelationShipAdapter(Context context, View.OnClickListener deleteListener) {
		super(context);
		this.deleteListener = deleteListener;
	}

	/**
	 * Replaces the rows: the screen hands over the whole list each time it shows.
	 */
	@Override
	public void addItems(List items) {
		clear();
		super.addItems(items);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.listitem_relationship_category, null);
		}
		Category category = (Category) getItem(position);
		((ImageView) convertView.findViewById(R.id.icon)).setImageBitmap(DataHub.loadBitmap(getContext(), category.iconName));
		((TextView) convertView.findViewById(R.id.title)).setText(category.name);
		View deleteButton = convertView.findViewById(R.id.btn_delete);
		deleteButton.setTag(category);
		deleteButton.setOnClickListener(deleteListener);
		return convertView;
	}
}
