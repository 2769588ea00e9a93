package belrilor.biewang.sport.activity;

import java.util.TimerTask;

/**
 * Runs on the progress timer every second and asks the UI handler to move the seek bar.
 */
final class VideoProgressTask extends TimerTask {
	final PlayBBSVideoActivity activity;

	VideoProgressTask(PlayBBSVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.mediaPlayer == null) {
			return;
		}
		activity.uiHandler.sendEmptyMessage(0);
	}
}
