package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * The settings screen's logout: Applicationc.logout drops the ticket, the chat login and the
 * device token; the app then starts over from the splash, which without a ticket leads to the guide.
 */
final class LogoutAction extends TextAction {

	final AppEditPasswordActivity activity;

	LogoutAction(AppEditPasswordActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
		activity.app.logout();
		activity.startActivity(new Intent(activity.getSelf(), DefaultLoadActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		activity.finish();
	}
}
