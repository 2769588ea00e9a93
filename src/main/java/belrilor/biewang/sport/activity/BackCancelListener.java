/*
 * Makes cancelling a dialog act like a key press on its activity: onCancel calls the activity's
 * onKeyDown with key code 4 and a null event.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

public final class BackCancelListener implements OnCancelListener {
	Activity activity;

	public BackCancelListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.onKeyDown(4, null);
	}
}
