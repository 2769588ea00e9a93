package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Moves the seek bar to the player's position, as a share of the duration.
 */
final class VideoProgressHandler extends Handler {
	final PlayBBSVideoActivity activity;

	VideoProgressHandler(PlayBBSVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (activity.mediaPlayer == null || activity.seekBar == null) {
			return;
		}
		int position = activity.mediaPlayer.getCurrentPosition();
		int duration = activity.mediaPlayer.getDuration();
		if (duration > 0) {
			activity.seekBar.setProgress((int) ((long) activity.seekBar.getMax() * position / duration));
		}
	}
}
