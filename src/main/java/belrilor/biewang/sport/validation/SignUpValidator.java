/*
 * Normalizes and checks sign-up fields in order: username, email, password, then confirmation. The
 * first failing check sets message and returns false.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;
import android.text.TextUtils;

import belrilor.biewang.sport.R;

public final class SignUpValidator extends FormValidator {

	public String username;
	public String password;
	public String confirmPassword;
	public String email;

	public SignUpValidator() {
	}

	@Override
	public final void normalize() {
		super.normalize();

		if (username != null) {
			username = username.trim();
		}

		if (email != null) {
			email = email.trim();
		}
	}

	@Override
	public final boolean validate(Context context) {

		normalize();

		if (TextUtils.isEmpty(username)) {
			message = context.getString(R.string.error_no_nickname);
			return false;
		}
		// Usernames allow only ASCII letters, digits, underscore and characters from U+4E00 to
		// U+9FA5, at least one character in all.
		if (!username.matches("^[a-zA-Z0-9_\u4e00-\u9fa5]+$")) {
			message = context.getString(R.string.error_username_invalid);
			return false;
		}

		if (TextUtils.isEmpty(email)) {
			message = context.getString(R.string.error_empty_username);
			return false;
		}
		if (!email.matches("^[a-zA-Z0-9]([-_.]?[a-zA-Z0-9])+@([a-zA-Z0-9]+\\.)+[a-zA-Z]{2,}$")) {
			message = context.getString(R.string.error_email_invalid);
			return false;
		}

		if (TextUtils.isEmpty(password)) {
			message = context.getString(R.string.error_empty_password);
			return false;
		}
		// The password is not trimmed; lengths 6 to 20 inclusive pass.
		if (password.length() < 6) {
			message = String.format(context.getString(R.string.error_password_too_short), 6);
			return false;
		}
		if (password.length() > 20) {
			message = String.format(context.getString(R.string.error_password_too_long), 20);
			return false;
		}
		if (TextUtils.isEmpty(confirmPassword)) {
			message = context.getString(R.string.error_not_confirm_password);
			return false;
		}
		if (!confirmPassword.equals(password)) {
			message = context.getString(R.string.error_password_not_matched);
			return false;
		}
		message = null;
		return true;
	}
}
