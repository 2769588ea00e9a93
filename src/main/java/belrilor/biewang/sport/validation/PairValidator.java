/*
 * Normalizes and checks a UserInfo. City and phone are required and must each be at least five
 * characters after trimming; signature is trimmed but not checked.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;
import android.text.TextUtils;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.UserInfo;

public final class PairValidator extends Validator {

	public PairValidator(UserInfo target) {
		super(target);
	}

	@Override
	public final void normalize() {
		super.normalize();
		if (((UserInfo) target).city != null) {
			((UserInfo) target).city = ((UserInfo) target).city.trim();
		}
		if (((UserInfo) target).phone != null) {
			((UserInfo) target).phone = ((UserInfo) target).phone.trim();
		}
		if (((UserInfo) target).signature != null) {
			((UserInfo) target).signature = ((UserInfo) target).signature.trim();
		}
	}

	@Override
	public final boolean validate(Context context) {
		// Trimming first means lengths are measured without surrounding spaces: a city of "  abcd
		// " becomes "abcd", length 4, and is rejected as too short.
		normalize();
		if (TextUtils.isEmpty(((UserInfo) target).city)) {
			message = context.getString(R.string.error_no_titile);
			return false;
		}
		if (((UserInfo) target).city.length() < 5) {
			message = context.getString(R.string.error_title_lenghth_too_short);
			return false;
		}
		
		if (TextUtils.isEmpty(((UserInfo) target).phone)) {
			message = context.getString(R.string.error_empty);
			return false;
		}
		// Checks stop at the first failure, so message describes only one problem.
		if (((UserInfo) target).phone.length() < 5) {
			message = context.getString(R.string.error_phone_lenghth_too_short);
			return false;
		}

		message = null;
		return true;
	}

}
