/*
 * Checks a Transaction: it needs a non-zero fee and a non-empty note, and the first failing check
 * sets message.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;
import android.text.TextUtils;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Transaction;

public final class TopicValidator extends Validator {

	public TopicValidator(Transaction target) {
		super(target);
	}

	@Override
	public final void normalize() {
		super.normalize();
		// Validate does not call normalize, so callers must call it first for a whitespace-only
		// note to be caught as empty.
		if (((Transaction) target).note != null) {
			((Transaction) target).note = ((Transaction) target).note.trim();
		}
	}

	@Override
	public final boolean validate(Context context) {
		if (((Transaction) target).fee == 0) {
			message = context.getString(R.string.amount_empty);
			return false;
		}
		if (TextUtils.isEmpty(((Transaction) target).note)) {
			message = context.getString(R.string.error_empty);
			return false;
		}
		message = null;
		return true;
	}
}
