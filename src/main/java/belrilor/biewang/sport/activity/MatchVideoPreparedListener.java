package belrilor.biewang.sport.activity;

import android.media.MediaPlayer;

/**
 * Hides the progress and plays as soon as the stream is prepared.
 */
final class MatchVideoPreparedListener implements MediaPlayer.OnPreparedListener {

	final PlayMatchVideoActivity activity;

	MatchVideoPreparedListener(PlayMatchVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(MediaPlayer mp) {
		activity.hideLoading();
		mp.start();
	}
}
