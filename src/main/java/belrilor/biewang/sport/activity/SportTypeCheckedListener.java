/*
 * Maps the checked radio button in the type popup to activity.publishType and to the text and icon
 * of typeButton. The run button gives 2 with the public text, cycle gives 1 with friends, and walk
 * gives 0 with private.
 */
package belrilor.biewang.sport.activity;

import android.widget.RadioGroup;

import belrilor.biewang.sport.R;

final class SportTypeCheckedListener implements
		RadioGroup.OnCheckedChangeListener {
	final NewsPublishActivity activity;

	SportTypeCheckedListener(NewsPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.btn_tool_publish_run) {
			activity.publishType = 2;
			activity.typeButton.setText(R.string.publish_privacy_public);
			activity.typeButton.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.bws_icon_post_public, 0, 0, 0);
		} else if (checkedId == R.id.btn_tool_publish_cycle) {
			activity.publishType = 1;
			activity.typeButton.setText(R.string.publish_privacy_friends);
			activity.typeButton.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.bws_icon_post_protected, 0, 0, 0);
		} else if (checkedId == R.id.btn_tool_publish_walk) {
			activity.publishType = 0;
			activity.typeButton.setText(R.string.publish_privacy_private);
			activity.typeButton.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.bws_icon_post_private, 0, 0, 0);
		}
		// The popup closes for any checked id. An id matching none of the three leaves publishType
		// and typeButton unchanged.
		activity.popupWindow.dismiss();
	}
}
