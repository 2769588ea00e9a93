/*
 * Requires a username and a password, reporting whichever is missing first through message.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;
import android.text.TextUtils;

import belrilor.biewang.sport.R;

public final class LoginValidator extends FormValidator {

	public String username;
	public String password;

	public LoginValidator() {
	}

	@Override
	public final void normalize() {
		super.normalize();
		// Only the username is trimmed. Validate does not call normalize, so a caller that skips
		// it lets a whitespace-only username through.
		if (username != null) {
			username = username.trim();
		}
	}

	@Override
	public final boolean validate(Context context) {
		if (TextUtils.isEmpty(username)) {
			message = context.getString(R.string.error_empty_username);
			return false;
		}
		if (TextUtils.isEmpty(password)) {
			message = context.getString(R.string.error_empty_password);
			return false;
		}
		message = null;
		return true;
	}

}
