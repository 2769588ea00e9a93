/*
 * When playback ends, this releases the player and clears the field before calling stopPlaying.
 * stopPlaying then skips stopping and releasing it again.
 */
package belrilor.biewang.sport.adapter;

import android.media.MediaPlayer;

final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
	final VoicePlayer owner;

	VoiceCompletionListener(VoicePlayer owner) {
		this.owner = owner;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		owner.mediaPlayer.release();
		owner.mediaPlayer = null;
		owner.stopPlaying();
	}
}
