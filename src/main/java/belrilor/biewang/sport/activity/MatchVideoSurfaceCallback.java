/*
 * Ties the player's life to the display surface: creating the surface builds and starts playback
 * through playVideo, and destroying it releases the player and clears the activity's reference.
 */
package belrilor.biewang.sport.activity;

import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Starts the player once the surface exists.
 */
final class MatchVideoSurfaceCallback implements SurfaceHolder.Callback {

	final PlayMatchVideoActivity activity;

	MatchVideoSurfaceCallback(PlayMatchVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		try {
			PlayMatchVideoActivity.playVideo(activity);
		} catch (IOException e) {
			// An IO failure while opening the stream is logged, the loading indicator drops, a
			// failure toast shows and the screen closes.
			Log.e("mplayer", "play video failed", e);
			activity.hideLoading();
			activity.showToast("视频播放失败");
			activity.finish();
		}
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// surfaceCreated makes a new player when the surface comes back.
		if (activity.mediaPlayer != null) {
			activity.mediaPlayer.release();
			// Nulling the field makes the check above skip a second release of the same player.
			activity.mediaPlayer = null;
		}
	}
}
