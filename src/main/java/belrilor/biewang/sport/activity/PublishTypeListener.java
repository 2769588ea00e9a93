/*
 * Applies the publish source chosen in a popup radio group. Each of the three radio ids sets the
 * activity's numeric publishType, the type button's label and its left icon, and the popup is then
 * dismissed.
 */
package belrilor.biewang.sport.activity;

import android.widget.RadioGroup;

import belrilor.biewang.sport.R;

final class PublishTypeListener implements RadioGroup.OnCheckedChangeListener {

	final ActivityPublishActivity activity;

	PublishTypeListener(ActivityPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// The codes are 2 for net, 1 for club and 0 for local. The zeros in the drawable call
		// leave the top, right and bottom without an icon.
		if (checkedId == R.id.radio_send_net) {
			activity.publishType = 2;
			activity.typeButton.setText(R.string.title_from_net);
			activity.typeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_net, 0, 0, 0);
		} else if (checkedId == R.id.radio_send_club) {
			activity.publishType = 1;
			activity.typeButton.setText(R.string.title_from_club);
			activity.typeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_club, 0, 0, 0);
		} else if (checkedId == R.id.radio_send_local) {
			activity.publishType = 0;
			activity.typeButton.setText(R.string.title_from_local);
			activity.typeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_local, 0, 0, 0);
		}
		// Runs for any checkedId, so an unmatched id still closes the popup but keeps the previous
		// publishType.
		activity.popup.dismiss();
	}

}
