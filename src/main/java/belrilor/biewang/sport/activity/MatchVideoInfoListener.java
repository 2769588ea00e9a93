/*
 * Toggles the activity's loading indicator around network stalls: buffering start shows it with
 * the status text, buffering end hides it, and other info codes pass through untouched.
 */
package belrilor.biewang.sport.activity;

import android.media.MediaPlayer;

import belrilor.biewang.sport.R;

/**
 * Shows the progress while the stream buffers.
 */
final class MatchVideoInfoListener implements MediaPlayer.OnInfoListener {

	final PlayMatchVideoActivity activity;

	MatchVideoInfoListener(PlayMatchVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onInfo(MediaPlayer mp, int what, int extra) {
		if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
			activity.showLoading(R.string.prgrossbar_status1);
		} else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
			activity.hideLoading();
		}
		// false reports the event as unhandled.
		return false;
	}
}
