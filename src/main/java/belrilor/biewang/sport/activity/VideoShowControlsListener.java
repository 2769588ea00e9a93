package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.TimerTask;

/**
 * Shows the play button and seek bar on a tap, and schedules them to hide again after 3 s.
 */
final class VideoShowControlsListener implements View.OnClickListener {
	final PlayBBSVideoActivity activity;

	VideoShowControlsListener(PlayBBSVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.playButton.setVisibility(View.VISIBLE);
		activity.seekBar.setVisibility(View.VISIBLE);
		if (activity.controlTimer == null) {
			return;
		}
		// A TimerTask runs once, so each tap cancels the pending hide and schedules a new one.
		if (activity.controlTask != null) {
			activity.controlTask.cancel();
		}
		activity.controlTask = new TimerTask() {
			@Override
			public void run() {
				activity.progressHandler.sendEmptyMessage(0);
			}
		};
		activity.controlTimer.schedule(activity.controlTask, 3000);
	}
}
