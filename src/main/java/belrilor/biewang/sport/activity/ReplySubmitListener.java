package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * Submit action of the feedback screen. The tree has no feedback endpoint, so tapping it sends
 * nothing (ReplyFinishCallback would take the reply).
 */
final class ReplySubmitListener extends TextAction {
	final AppReplyActivity activity;

	ReplySubmitListener(AppReplyActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
	}
}
