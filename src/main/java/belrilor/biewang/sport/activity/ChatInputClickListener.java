package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;

/**
 * The buttons of the chat input bar and of the panel under it.
 */
final class ChatInputClickListener implements View.OnClickListener {
	final ChatActivity chatActivity;

	ChatInputClickListener(ChatActivity activity) {
		chatActivity = activity;
	}

	@Override
	public final void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btn_set_mode_voice) {
			chatActivity.showVoiceMode();
		} else if (id == R.id.btn_set_mode_keyboard) {
			chatActivity.showKeyboardMode();
		} else if (id == R.id.btn_send) {
			chatActivity.sendMessage();
		} else if (id == R.id.iv_emoticons_normal) {
			chatActivity.toggleFacePanel(true);
		} else if (id == R.id.iv_emoticons_checked) {
			chatActivity.toggleFacePanel(false);
		} else if (id == R.id.et_sendmessage) {
			chatActivity.toggleFacePanel(false);
		} else if (id == R.id.btn_picture) {
			chatActivity.pickPicture();
		} else if (id == R.id.btn_location) {
			chatActivity.pickLocation();
		}
	}
}
