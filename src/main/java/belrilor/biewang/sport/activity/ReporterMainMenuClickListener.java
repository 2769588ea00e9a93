/*
 * Handles the buttons in the report list's popup menu. Each branch matches the clicked view by id
 * and dismisses the popup first. The share button opens the posting screen for a result with code
 * 3075, the call and message buttons open two other screens, and cancel only closes the popup.
 * Every launched screen receives reporterId as "id".
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class ReporterMainMenuClickListener implements View.OnClickListener {
	final ReporterMainActivity activity;

	ReporterMainMenuClickListener(ReporterMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == this.activity.shareButton.getId()) {
			this.activity.popupWindow.dismiss();
			this.activity.startActivityForResult(
					new Intent(this.activity.getSelf(),
							ReportPostActivity.class).putExtra("id",
							this.activity.reporterId),
							3075);
		} else if (v.getId() == this.activity.callButton.getId()) {
			this.activity.popupWindow.dismiss();
			this.activity
					.startActivity(new Intent(this.activity.getSelf(),
							ReportMyActivity.class).putExtra("id",
							this.activity.reporterId));
		} else if (v.getId() == this.activity.messageButton.getId()) {
			this.activity.popupWindow.dismiss();
			this.activity
					.startActivity(new Intent(this.activity.getSelf(),
							ReportRankActivity.class).putExtra("id",
							this.activity.reporterId));

		} else if (v.getId() == this.activity.cancelButton.getId()
				|| v.getId() == this.activity.popupView.getId()) {
			this.activity.popupWindow.dismiss();
		}

	}
}
