/*
 * Base for validators whose inputs are public fields on the validator itself.
 */
package belrilor.biewang.sport.validation;

import android.content.Context;

public class FormValidator {

	public String message;

	public void normalize() {
	}

	public boolean validate(Context context) {
		return true;
	}

}
