package belrilor.biewang.sport.activity;

import android.media.MediaPlayer;

/**
 * A stream that cannot be played closes the player page.
 */
final class MatchVideoErrorListener implements MediaPlayer.OnErrorListener {

	final PlayMatchVideoActivity activity;

	MatchVideoErrorListener(PlayMatchVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		activity.hideLoading();
		activity.showToast("视频播放失败");
		activity.finish();
		return true;
	}
}
