/*
 * Receives messages on the handler's thread and, for a what value of 5, asks NetWorkStatusActivity
 * to show network info for the activity it was built with.
 */
package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class NetWorkStatusHandler extends Handler {
    /**
     * Held weakly so queued messages do not keep the activity alive once it is gone.
     */
    WeakReference activityRef;

    NetWorkStatusHandler(NetWorkStatusActivity activity) {
        activityRef = new WeakReference(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        final NetWorkStatusActivity activity = (NetWorkStatusActivity) activityRef.get();
        // the activity may already have been collected
        if (activity == null) {
            return;
        }
        switch (msg.what) {
            case 5:
                NetWorkStatusActivity.showNetworkInfo(activity);
                break;
            // Every other what value is ignored.
            default:
                break;
        }
    }
}
