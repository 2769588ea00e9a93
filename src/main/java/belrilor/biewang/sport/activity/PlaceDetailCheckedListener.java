/*
 * Switches the place screen between its detail and comment panels when a tab of tabGroup is
 * checked, showing one panel, hiding the other and setting the matching action bar title; other
 * groups are ignored.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.RadioGroup;

import belrilor.biewang.sport.R;

final class PlaceDetailCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final PlaceDetailActivity activity;
	PlaceDetailCheckedListener(PlaceDetailActivity activity) { this.activity = activity; }
	@Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group == activity.tabGroup) {
			if (checkedId == R.id.tab_detail) {
				activity.detailView.setVisibility(View.VISIBLE);
				activity.commentView.setVisibility(View.GONE);
				activity.getActionBarView().setTitle(R.string.place_title_detail);
			} else if (checkedId == R.id.tab_comment) {
				activity.detailView.setVisibility(View.GONE);
				activity.commentView.setVisibility(View.VISIBLE);
				activity.getActionBarView().setTitle(R.string.place_title_comment);
			}
		}
	}
}
