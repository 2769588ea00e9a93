/*
 * Routes clicks from three buttons of ActivityPublishActivity and ignores any other view. The type
 * button drops down the activity's popup. The category and place buttons start picker screens for
 * a result, delivered back to the activity under request codes 3078 and 3081.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import belrilor.biewang.sport.utils.DensityUtils;

final class ActivityPublishClickListener implements OnClickListener {
	final ActivityPublishActivity activityPublishActivity;

	ActivityPublishClickListener(ActivityPublishActivity activityPublishActivity) {
		this.activityPublishActivity = activityPublishActivity;
	}
	@Override
	public void onClick(View arg0) {
		if (arg0.equals(this.activityPublishActivity.typeButton)) {
			// The negative x offset of dpToPx(8) shifts the popup left of the type button's edge,
			// and the y offset is zero.
			this.activityPublishActivity.popup.showAsDropDown(this.activityPublishActivity.typeButton,
					-DensityUtils.dpToPx(8, this.activityPublishActivity.getSelf()), 0);
		} else if (arg0.equals(this.activityPublishActivity.categoryButton)) {
			// The all_category extra is set to true for the category picker.
			this.activityPublishActivity.startActivityForResult(new Intent(this.activityPublishActivity.getSelf(), CommSportTypeActivity.class)
					.putExtra("all_category", true), 3078);
		} else if (arg0.equals(this.activityPublishActivity.placeButton)) {
			this.activityPublishActivity.startActivityForResult(new Intent(this.activityPublishActivity.getSelf(), SelectedPlaceActivity.class), 3081);
		}
	}

}
