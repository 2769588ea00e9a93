package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Hides the play button and seek bar when the control timer fires.
 */
final class VideoHideControlsHandler extends Handler {
	final PlayBBSVideoActivity activity;

	VideoHideControlsHandler(PlayBBSVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.playButton.setVisibility(View.GONE);
		activity.seekBar.setVisibility(View.GONE);
	}
}
