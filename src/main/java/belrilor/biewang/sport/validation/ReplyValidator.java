/*
 * Checks a Schedule used as a reply: endHour must be non-zero, and notes must have content beyond
 * a leading reply prefix.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Schedule;

public final class ReplyValidator extends Validator {

	public ReplyValidator(Schedule target) {
		super(target);
	}

	@Override
	public final void normalize() {
		super.normalize();
		if (((Schedule) target).notes != null) {
			((Schedule) target).notes = ((Schedule) target).notes.trim();
		}
	}

	@Override
	public final boolean validate(Context context) {
		if (((Schedule) target).endHour == 0) {
			message = context.getString(R.string.amount_empty);
			return false;
		}
		if (TextUtils.isEmpty(((Schedule) target).notes)) {
			message = context.getString(R.string.error_empty);
			return false;
		}

		// a reply holding only its leading reply prefix counts as empty
		Pattern pattern = Pattern.compile("^\\u56de\\u590d\\s[\\w\\W]+?:");
		// The pattern takes the two fixed escaped characters, one whitespace, then as few
		// characters as possible up to the first colon. For example, that prefix plus "user1:" and
		// two spaces leaves only spaces once the match is removed, so the reply is rejected.
		Matcher match = pattern.matcher(((Schedule) target).notes);
		if (match.find()) {
			String text = match.replaceFirst("");
			if (text.trim().length() == 0) {
				message = context.getString(R.string.error_empty);
				return false;
			}
		}

		message = null;
		return true;
	}

}
