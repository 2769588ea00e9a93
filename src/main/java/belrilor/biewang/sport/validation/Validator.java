/*
 * Base for validators that check a model object held as target. Subclasses cast target to their
 * model type, set message on failure and expose it through getMessage.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;

public class Validator {

	protected Object target;
	protected String message;

	public Validator(Object target) {
		this.target = target;
	}

	public void normalize() {
	}

	public boolean validate(Context context) {
		return true;
	}

	public final String getMessage() {
		return message;
	}

}
