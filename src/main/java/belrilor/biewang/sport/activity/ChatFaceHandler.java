package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the animation frame given by the message's what
 */
final class ChatFaceHandler extends Handler {
    final ChatActivity chatActivity;

    ChatFaceHandler(ChatActivity activity) {
        chatActivity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // msg.what must be a valid index into voiceFrames.
        chatActivity.voiceIcon.setImageDrawable(chatActivity.voiceFrames[msg.what]);
    }
}
