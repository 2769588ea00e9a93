package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;

/**
 * Pauses a playing video or resumes a paused one, and swaps the button icon to match.
 */
final class VideoPlayToggleListener implements View.OnClickListener {
	final PlayBBSVideoActivity activity;

	VideoPlayToggleListener(PlayBBSVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.mediaPlayer == null) {
			return;
		}
		if (activity.mediaPlayer.isPlaying()) {
			activity.mediaPlayer.pause();
			activity.playButton.setImageResource(R.drawable.btn_play_white);
		} else {
			activity.mediaPlayer.start();
			activity.playButton.setImageResource(R.drawable.btn_stop);
		}
	}
}
