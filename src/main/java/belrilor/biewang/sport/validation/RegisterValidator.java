/*
 * Checks registration fields in order: username present, password present, password length between
 * 6 and 20 inclusive, confirmation present, and confirmation equal to password.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;
import android.text.TextUtils;

import belrilor.biewang.sport.R;

public final class RegisterValidator extends FormValidator {

	public String username;
	public String password;
	public String confirmPassword;

	/**
	 * There is no normalize override, so nothing is trimmed and spaces count toward password
	 * length.
	 */
	@Override
	public final boolean validate(Context context) {

		if (TextUtils.isEmpty(username)) {
			message = context.getString(R.string.error_no_username);
			return false;
		}
		if (TextUtils.isEmpty(password)) {
			message = context.getString(R.string.error_no_password);
			return false;
		}
		if (password.length() < 6) {
			// The limit is passed into the format string. A 5-character password fails here, 20
			// characters pass, and 21 fail below.
			message = String.format(context.getString(R.string.error_password_too_short), 6);
			return false;
		}
		if (password.length() > 20) {
			message = String.format(context.getString(R.string.error_password_too_long), 20);
			return false;
		}
		if (TextUtils.isEmpty(confirmPassword)) {
			message = context.getString(R.string.error_no_confirm_password);
			return false;
		}
		if (!password.equals(confirmPassword)) {
			message = context.getString(R.string.error_password_not_matched);
			return false;
		}
		message = null;
		return true;
	}

}
