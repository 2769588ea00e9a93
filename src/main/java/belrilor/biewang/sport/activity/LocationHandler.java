/*
 * Hides the letter hint whatever message arrives. LetterListener sends message 0 one second after
 * each letter, and INVISIBLE keeps the hint's space in the layout.
 */
package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 隐藏字母提示
 */
final class LocationHandler extends Handler {
    final DefaultLocationActivity activity;

    LocationHandler(DefaultLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.hintView.setVisibility(View.INVISIBLE);
    }
}
