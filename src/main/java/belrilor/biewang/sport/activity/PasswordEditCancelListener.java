/*
 * Closes the password edit screen when its cancel view is tapped, without setting a result.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class PasswordEditCancelListener implements View.OnClickListener {
    final AppEditPasswordActivity activity;

    PasswordEditCancelListener(final AppEditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
}
