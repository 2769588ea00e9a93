/*
 * Per-tick UI update for a video message row: shows the current progress as a percentage and ends
 * the ticks once the message settles. Success hides the progress views. Failure hides them, shows
 * the failure icon and a toast of two joined strings. Each of these outcomes cancels the shared
 * Timer.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMMessage;

import java.util.Timer;
import belrilor.biewang.sport.R;

final class VideoProgressUpdater implements Runnable {
    private final ChatRowViewHolder holder;

    final VideoProgressTimerTask task;
    private final EMMessage message;
    private final Timer timer;

    VideoProgressUpdater(final VideoProgressTimerTask task,
            final ChatRowViewHolder holder, final EMMessage message,
            final Timer timer) {
        this.task = task;
        this.holder = holder;
        this.message = message;
        this.timer = timer;
    }

    @Override
    public final void run() {

        // These views are made visible on every tick, so while the status is neither SUCCESS nor
        // FAIL the row keeps showing progress; for example, progress 75 shows "75%".
        this.holder.progressBar.setVisibility(View.VISIBLE);
        this.holder.progressText.setVisibility(View.VISIBLE);
        this.holder.progressText.setText(new StringBuilder(String
                .valueOf(this.message.progress)).append("%").toString());
        if (this.message.status == EMMessage.Status.SUCCESS) {
            this.holder.progressBar.setVisibility(View.GONE);
            this.holder.progressText.setVisibility(View.GONE);
            // Cancelling stops all later ticks of this Timer, so this update is the last.
            this.timer.cancel();
        } else if (this.message.status == EMMessage.Status.FAIL) {
            this.holder.progressBar.setVisibility(View.GONE);
            this.holder.progressText.setVisibility(View.GONE);
            this.holder.failIcon.setVisibility(View.VISIBLE);
            Toast.makeText(
                    this.task.owner.activity,
                    new StringBuilder(String.valueOf(this.task.owner.activity
                            .getString(R.string.send_fail)))
                            .append(this.task.owner.activity
                                    .getString(R.string.connect_failure_toast))
                            .toString(), Toast.LENGTH_SHORT).show();
            this.timer.cancel();
        }
    }
}
