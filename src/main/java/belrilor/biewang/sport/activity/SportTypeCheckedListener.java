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
		// Each option sets publishType (run 2, cycle 1, walk 0) along with the matching label and
		// icon. An unmatched id changes none of them.
		if (checkedId == R.id.btn_tool_publish_run) {
			activity.publishType = 2;
			activity.typeButton.setText(2131362125);
			activity.typeButton.setCompoundDrawablesWithIntrinsicBounds(
					2130837780, 0, 0, 0);
		} else if (checkedId == R.id.btn_tool_publish_cycle) {
			activity.publishType = 1;
			activity.typeButton.setText(2131362126);
			activity.typeButton.setCompoundDrawablesWithIntrinsicBounds(
					2130837779, 0, 0, 0);
		} else if (checkedId == R.id.btn_tool_publish_walk) {
			activity.publishType = 0;
			activity.typeButton.setText(2131362127);
			activity.typeButton.setCompoundDrawablesWithIntrinsicBounds(
					2130837778, 0, 0, 0);
		}
		// The popup is dismissed on every change, including unmatched ids.
		activity.popupWindow.dismiss();
	}
}
