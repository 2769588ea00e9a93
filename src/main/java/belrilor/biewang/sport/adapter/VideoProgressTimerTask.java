/*
 * Timer tick for a video chat row: each run posts a VideoProgressUpdater to the activity's UI
 * thread, because the Timer thread may not touch views. The same timer is handed on so the updater
 * can stop the ticks.
 */
package belrilor.biewang.sport.adapter;

import com.easemob.chat.EMMessage;

import java.util.Timer;
import java.util.TimerTask;

final class VideoProgressTimerTask extends TimerTask {
    final ChatMessageAdapter owner;

    private final ChatRowViewHolder holder;
    private final EMMessage message;
    private final Timer timer;

    VideoProgressTimerTask(final ChatMessageAdapter owner,
            final ChatRowViewHolder holder, final EMMessage message,
            final Timer timer) {
        this.owner = owner;
        this.holder = holder;
        this.message = message;
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.owner.activity
                .runOnUiThread(new VideoProgressUpdater(this, this.holder,
                        this.message, this.timer));
    }
}
