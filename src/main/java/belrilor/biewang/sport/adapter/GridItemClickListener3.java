/*
 * Turns a tap in one section's grid into an ItemPickListener call with that grid's UserInfo;
 * positions are read from that grid's own adapter.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.UserInfo;

final class GridItemClickListener3 implements AdapterView.OnItemClickListener {

	final GridSectionAdapter owner;
	private final VenueAdapter adapter;

	GridItemClickListener3(GridSectionAdapter owner, VenueAdapter adapter) {
		this.owner = owner;
		this.adapter = adapter;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		UserInfo item = (UserInfo) adapter.getItem(position);
		// The listener is read without a null check.
		owner.listener.onItemPicked(item);
	}
}
