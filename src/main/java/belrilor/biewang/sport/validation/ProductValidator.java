/*
 * Normalizes and checks a Post in this order: tags are required, then extra together with a
 * non-zero sortOrder, then a non-zero price.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;
import android.text.TextUtils;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Post;

public final class ProductValidator extends Validator {

	public ProductValidator(Post target) {
		super(target);
	}

	@Override
	public final void normalize() {
		super.normalize();
		if (((Post) target).tags != null) {
			((Post) target).tags = ((Post) target).tags.trim();
		}
	}

	@Override
	public final boolean validate(Context context) {
		normalize();
		if (TextUtils.isEmpty(((Post) target).tags)) {
			message = context.getString(R.string.error_empty);
			return false;
		}
		// A missing extra and a zero sortOrder share one message. sortOrder and price are unboxed,
		// so both must be non-null by this point.
		if (TextUtils.isEmpty(((Post) target).extra) || ((Post) target).sortOrder.intValue() == 0) {
			message = context.getString(R.string.error_empty_lat_lng);
			return false;
		}
		if (((Post) target).price.doubleValue() == 0) {
			message = context.getString(R.string.error_empty_price);
			return false;
		}
		message = null;
		return true;
	}

}
