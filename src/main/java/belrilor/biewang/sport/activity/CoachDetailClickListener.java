/*
 * When the contact button is tapped, opens an untitled list dialog of
 * CoachDetailActivity.actionLabels and sends the chosen item to the activity's
 * dialogClickListener. Other view ids are ignored.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class CoachDetailClickListener implements View.OnClickListener {

	final CoachDetailActivity activity;

	CoachDetailClickListener(CoachDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		switch (id) {
			case R.id.contact_button:
				DialogUtils.showItemsDialog(activity.getSelf(), "", CoachDetailActivity.actionLabels, activity.dialogClickListener);

				break;
		}
	}
}
