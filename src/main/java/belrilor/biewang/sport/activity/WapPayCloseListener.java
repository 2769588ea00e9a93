/*
 * Close button of the web payment screen: it returns RESULT_CANCELED and finishes.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class WapPayCloseListener implements View.OnClickListener {
    final CommWapPayActivity activity;

    WapPayCloseListener(CommWapPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Closing the pay page is not paying.
        activity.setResult(android.app.Activity.RESULT_CANCELED);
        activity.finish();
    }
}
