/*
 * Each reported video size resizes the activity's surface to full screen width and a height scaled
 * by the video's ratio.
 */
package belrilor.biewang.sport.activity;

import android.media.MediaPlayer;
import android.view.ViewGroup;

/**
 * Fits the surface to the screen width, keeping the video's aspect ratio.
 */
final class MatchVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

	final PlayMatchVideoActivity activity;

	MatchVideoSizeListener(PlayMatchVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		// Zero sizes, reported while no size is known, are skipped, which also avoids dividing by
		// zero.
		if (width > 0 && height > 0) {
			ViewGroup.LayoutParams params = activity.surfaceView.getLayoutParams();
			params.width = activity.metrics.widthPixels;
			// E.g. a 1080-pixel-wide screen and a 640x360 video give 1080*360/640 = 607 after
			// integer division.
			params.height = activity.metrics.widthPixels * height / width;
			activity.surfaceView.setLayoutParams(params);
		}
	}
}
