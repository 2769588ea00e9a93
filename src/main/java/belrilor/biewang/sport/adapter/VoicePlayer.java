/*
 * Plays the voice attachment of a chat message when its bubble is tapped, animating the bubble
 * icon while audio runs. The static isPlaying, current and currentMessage are shared by all
 * instances. A tap therefore first stops whatever is playing, and a second tap on the same message
 * only stops it. playVoice sets audio routing from the chat options, starts the player and marks a
 * received message as read. stopPlaying and VoiceCompletionListener undo the animation and release
 * the player.
 */
package belrilor.biewang.sport.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.easemob.chat.EMChatDB;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;

import java.io.File;

import belrilor.biewang.sport.R;

public final class VoicePlayer implements View.OnClickListener {

	/**
	 * Shared by every instance; true from a successful start until stopPlaying runs.
	 */
	public static boolean isPlaying = false;
	public static VoicePlayer current = null;

	/**
	 * The message last started, compared by hashCode in onClick to detect a second tap on the same
	 * message.
	 */
	static EMMessage currentMessage = null;

	MediaPlayer mediaPlayer = null;

	ImageView iconView;

	ImageView unreadIcon;

	private Context context;

	EMMessage message;
	VoiceMessageBody voiceBody;
	private AnimationDrawable animation = null;

	private String username;

	Activity activity;

	private EMMessage.ChatType chatType;

	public VoicePlayer(EMMessage message, ImageView iconView,
			ImageView unreadIcon, Context context,
			Activity activity, String username) {
		this.message = message;
		this.voiceBody = ((VoiceMessageBody) message.getBody());
		this.unreadIcon = unreadIcon;
		this.context = context;
		this.iconView = iconView;
		this.activity = activity;
		this.username = username;
		this.chatType = message.getChatType();
	}

	/**
	 * Does nothing when the file is absent.
	 */
	private void playVoice(String path) {
		if (!new File(path).exists())
			return;
		AudioManager audioManager = (AudioManager) activity
				.getSystemService("audio");
		this.mediaPlayer = new MediaPlayer();
		// The speaker option selects one audio mode and stream pair; the other branch selects the
		// other pair.
		if (EMChatManager.getInstance().getChatOptions().getUseSpeaker()) {
			audioManager.setMode(0);
			audioManager.setSpeakerphoneOn(true);
			this.mediaPlayer.setAudioStreamType(2);
		} else {
			audioManager.setSpeakerphoneOn(false);
			audioManager.setMode(2);
			this.mediaPlayer.setAudioStreamType(0);
		}
		try {
			this.mediaPlayer.setDataSource(path);
			// prepare is synchronous, so start can follow at once. The static fields are set
			// before start so a tap on another bubble can stop this player.
			this.mediaPlayer.prepare();
			this.mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(this));
			isPlaying = true;
			current = this;
			currentMessage = this.message;
			this.mediaPlayer.start();
			if (this.message.direct == EMMessage.Direct.RECEIVE) {
				this.iconView.setImageResource(R.anim.voice_from_icon);
			} else {
				this.iconView.setImageResource(R.anim.voice_to_icon);
			}
			// The cast needs the resource just set to be an AnimationDrawable; otherwise the outer
			// catch absorbs the failure.
			this.animation = ((AnimationDrawable) this.iconView.getDrawable());
			this.animation.start();
			try {
				// Only received messages not yet acked are marked. The unread icon is hidden and
				// the database updated only when that icon exists and is visible. A read ack is
				// sent except in group chats. If any step throws, isAcked goes back to false.
				if (!this.message.isAcked
						&& this.message.direct == EMMessage.Direct.RECEIVE) {
					this.message.isAcked = true;
					if ((this.unreadIcon != null)
							&& (this.unreadIcon.getVisibility() == View.VISIBLE)) {
						this.unreadIcon.setVisibility(View.INVISIBLE);
						EMChatDB.getInstance().updateMessageAck(message.getMsgId(), true);
					}
					if (this.chatType != EMMessage.ChatType.GroupChat)
						EMChatManager.getInstance().ackMessageRead(
								this.message.getFrom(),
								this.message.getMsgId());
				}
			} catch (Exception e) {
				this.message.isAcked = false;
			}
		} catch (Exception e) {
			// playback failures are ignored
		}
	}

	public final void stopPlaying() {
		// Relies on animation having been set by playVoice.
		this.animation.stop();
		if (this.message.direct == EMMessage.Direct.RECEIVE) {
			this.iconView.setImageResource(R.drawable.chatfrom_voice_playing);
		} else {
			this.iconView.setImageResource(R.drawable.chatto_voice_playing);

		}
		// mediaPlayer is null here when the call comes from VoiceCompletionListener, which has
		// already released it.
		if (this.mediaPlayer != null) {
			this.mediaPlayer.stop();
			this.mediaPlayer.release();

		}
		isPlaying = false;

	}

	@Override
	public final void onClick(View view) {
		// A tap while something plays stops it first. If the stopped message is this one, the tap
		// only stops it and clears currentMessage.
		if (isPlaying) {
			current.stopPlaying();
			if ((currentMessage != null)
					&& (currentMessage.hashCode() == message.hashCode())) {
				currentMessage = null;
				return;
			}
		}

		// Sent messages go straight to playVoice, which checks existence itself. Received ones
		// must also point to a regular file.
		if (this.message.direct == EMMessage.Direct.SEND) {
			playVoice(this.voiceBody.getLocalUrl());
		} else {
			File file = new File(this.voiceBody.getLocalUrl());
			if (file.exists() && file.isFile())
				playVoice(this.voiceBody.getLocalUrl());
		}
	}
	

}
