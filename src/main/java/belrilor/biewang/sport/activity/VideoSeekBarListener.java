/*
 * Moves playback of PlayBBSVideoActivity's player when the user drags the seek bar. Touch start
 * and stop are ignored.
 */
package belrilor.biewang.sport.activity;

import android.widget.SeekBar;

/**
 * Seeks the player when the user drags the bar.
 */
final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final PlayBBSVideoActivity activity;

	VideoSeekBarListener(PlayBBSVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress set by code, such as VideoProgressHandler's updates, is skipped, so it causes
		// no seek.
		if (!fromUser || activity.mediaPlayer == null) {
			return;
		}
		int duration = activity.mediaPlayer.getDuration();
		if (duration > 0) {
			// The long cast keeps duration × progress from overflowing an int. A duration of
			// 200000 ms at 50 of 100 seeks to 100000 ms.
			activity.mediaPlayer.seekTo((int) ((long) duration * progress / seekBar.getMax()));
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
