/*
 * Checks a Transfer before it is submitted: it needs a non-zero to value and a non-empty status,
 * and the first failing check sets message.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;
import android.text.TextUtils;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Transfer;

public final class CommentValidator extends Validator {

	public CommentValidator(Transfer target) {
		super(target);
	}

	@Override
	public final void normalize() {
		super.normalize();
		// Trimming happens only here, and validate does not call normalize, so callers must
		// normalize first or a whitespace-only status passes.
		if (((Transfer) target).status != null) {
			((Transfer) target).status = ((Transfer) target).status.trim();
		}
	}

	@Override
	public final boolean validate(Context context) {
		if (((Transfer) target).to == 0) {
			message = context.getString(R.string.amount_empty);
			return false;
		}
		if (TextUtils.isEmpty(((Transfer) target).status)) {
			message = context.getString(R.string.error_empty);
			return false;
		}
		message = null;
		return true;
	}

}
