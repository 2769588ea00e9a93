/*
 * Handles the server's reply to deleting a report. A confirmation toast is shown, app.dataChanged
 * is raised so code that checks it can reload, and the detail screen closes. onEmpty hides the
 * loading indicator started by the delete click.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class ReporterDetailDeleteCallback extends ActivityApiCallback {

	final ReporterDetailDeleteClickListener owner;

	ReporterDetailDeleteCallback(
			ReporterDetailDeleteClickListener reporterdetaildeleteclicklistener,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.owner = reporterdetaildeleteclicklistener;
	}

	@Override
	public final void onData(Object obj) {
		owner.activity.showToast(R.string.msg_report_deleted);
		owner.activity.app.dataChanged = true;
		owner.activity.finish();
	}

	@Override
	public final void onEmpty() {
		this.owner.activity.hideLoading();
	}
}
