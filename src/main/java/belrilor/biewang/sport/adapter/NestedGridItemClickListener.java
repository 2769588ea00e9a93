/*
 * Turns a tap in an inner grid into the TeamInfo at that position of the captured RankingAdapter2
 * and hands it to the outer NestedGridAdapter2's callback.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.TeamInfo;

final class NestedGridItemClickListener implements AdapterView.OnItemClickListener {
	final NestedGridAdapter2 adapter;
	private final RankingAdapter2 gridAdapter;

	NestedGridItemClickListener(final NestedGridAdapter2 adapter, final RankingAdapter2 gridAdapter) {
		this.adapter = adapter;
		this.gridAdapter = gridAdapter;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		final TeamInfo team = (TeamInfo) gridAdapter.getItem(position);
		adapter.callback.onItemSelected(team);
	}
}
