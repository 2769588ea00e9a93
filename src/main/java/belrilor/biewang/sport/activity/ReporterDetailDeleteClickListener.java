/*
 * Runs when the user confirms deleting the report on the detail screen. A loading message is
 * shown, then news.delete is called with reporterId and a ReporterDetailDeleteCallback that
 * finishes the flow.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

final class ReporterDetailDeleteClickListener implements
		android.content.DialogInterface.OnClickListener {

	final ReporterDetailActivity activity;

	ReporterDetailDeleteClickListener(ReporterDetailActivity reportdetailactivity) {
		this.activity = reportdetailactivity;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		this.activity.showLoading(R.string.loading_delete);
		this.activity.app.services.news.delete(this.activity.reporterId,
				new ReporterDetailDeleteCallback(this, this.activity));
	}
}
