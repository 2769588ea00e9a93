package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.TextAction;

/**
 * Submit action of the feedback screen: sends the text; ReplyFinishCallback takes the reply.
 */
final class ReplySubmitListener extends TextAction {
	final AppReplyActivity activity;

	ReplySubmitListener(AppReplyActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
		activity.showLoading(R.string.alert_update_sending);
		activity.app.services.user.feedback(activity.contentInput.getText().toString(), activity.callback);
	}
}
