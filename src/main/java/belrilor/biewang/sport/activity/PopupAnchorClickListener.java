/*
 * Shows the activity's popup window below typeButton, shifted left by 8 dip converted to pixels;
 * clicks on any other view do nothing.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.utils.DensityUtils;

final class PopupAnchorClickListener implements View.OnClickListener {
	final NewsPublishActivity activity;

	PopupAnchorClickListener(NewsPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v.equals(activity.typeButton)) {
			int popupWidth = DensityUtils.dipToPx(8,
					activity.getSelf());
			activity.popupWindow.showAsDropDown(activity.typeButton, -popupWidth,
					0);
		}
	}
}
