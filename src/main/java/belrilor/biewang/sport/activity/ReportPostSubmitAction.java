/*
 * Text action that starts submission of the report being written. The label string is handed
 * straight to TextAction.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class ReportPostSubmitAction extends TextAction {

	final ReportPostActivity activity;

	ReportPostSubmitAction(ReportPostActivity reportpostactivity, String s) {
		super(s);
		activity = reportpostactivity;
	}

	/**
	 * Delegates to the static ReportPostActivity.submitReport, passing the activity explicitly.
	 */
	@Override
	public final void performAction(View view) {
		ReportPostActivity.submitReport(activity);
	}
}
