/*
 * Hides the letter hint on any message; the letter listener posts message 0 one second after each
 * letter change.
 */
package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 隐藏字母提示
 */
final class ActiveZoneHandler extends Handler {
    final ArchiveActiveZoneActivity activity;

    ActiveZoneHandler(ArchiveActiveZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.hintText.setVisibility(View.INVISIBLE);
    }
}
