package belrilor.biewang.sport.activity;

import android.view.View;

/**
 * Close button for the pay screen.
 */
final class WapPayCloseListener implements View.OnClickListener {
    final CommWapPayActivity activity;

    WapPayCloseListener(CommWapPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // 0xFFFFFFFF is the int -1, the same value as RESULT_OK.
        activity.setResult(0xFFFFFFFF);
        activity.finish();
    }
}
