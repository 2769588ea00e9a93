/*
 * Text action on the report detail screen that asks the user to confirm sharing the report. The
 * activity's positiveListener handles the confirmation, so this class only shows the prompt.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.widget.TextAction;

final class ReporterDetailShareAction extends TextAction {

	final ReporterDetailActivity activity;

	ReporterDetailShareAction(ReporterDetailActivity reportdetailactivity,
			String s) {
		super(s);
		this.activity = reportdetailactivity;
	}

	@Override
	public final void performAction(View view) {
		DialogUtils.showConfirmDialog(this.activity.getSelf(),
				this.activity.getString(R.string.dialog_title),
				this.activity.getString(R.string.dialog_shaere_activity),
				this.activity.positiveListener);
	}
}
