/*
 * Drives press-and-hold voice recording on the chat screen. A press starts recording and shows the
 * overlay. Moving above the button's top edge switches the tip to a cancel warning. Release either
 * discards the recording or stops it and sends the file through sendVoice, and a cancelled gesture
 * discards. Recording requires mounted external storage.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.StorageUtil;

/**
 * Voice record handler
 */
final class VoiceRecordTouchListener implements View.OnTouchListener {
    final ChatActivity chatActivity;

    VoiceRecordTouchListener(ChatActivity activity) {
        chatActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Without mounted storage the press is not consumed, so this listener gets no
                // later move or up events for the gesture.
                if (!StorageUtil.isSdCardMounted()) {
                    chatActivity.showToast("发送语音需要sdcard支持！");
                    return false;
                }
                try {
                    view.setPressed(true);
                    chatActivity.recordOverlay.setVisibility(View.VISIBLE);
                    chatActivity.recordTip.setText(chatActivity.getString(R.string.move_up_to_cancel));
                    chatActivity.recordTip.setBackgroundColor(Color.TRANSPARENT);
                    chatActivity.voiceRecorder.startRecording(null, chatActivity.chatId, chatActivity.getApplicationContext());
                } catch (Exception e) {
                    view.setPressed(false);
                    chatActivity.recordOverlay.setVisibility(View.INVISIBLE);
                    chatActivity.showToast(R.string.recoding_fail);
                    return false;
                }

                return true;
            case MotionEvent.ACTION_MOVE:
                // The y value is relative to the button, so a negative value means the finger is
                // above its top edge. For example, y of -12 shows the release-to-cancel warning,
                // while y of 5 restores the normal tip.
                if (motionEvent.getY() < 0) {
                    chatActivity.recordTip.setText(chatActivity.getString(R.string.release_to_cancel));
                    chatActivity.recordTip.setBackgroundResource(R.drawable.recording_bar_warn);
                } else {
                    chatActivity.recordTip.setText(chatActivity.getString(R.string.move_up_to_cancel));
                    chatActivity.recordTip.setBackgroundColor(Color.TRANSPARENT);
                }
                return true;
            case MotionEvent.ACTION_UP:
                view.setPressed(false);
                chatActivity.recordOverlay.setVisibility(View.INVISIBLE);
                // The same above-the-edge test on release decides between discarding and sending.
                if (motionEvent.getY() < 0) {
                    // cancel recording and delete record file
                    chatActivity.voiceRecorder.discardRecording();
                } else {
                    try {
                        int length = chatActivity.voiceRecorder.stopRecoding();
                        // A length of zero or less sends nothing; a positive length goes to
                        // sendVoice as a decimal string.
                        if (length > 0) {
                            String voiceFilePath = chatActivity.voiceRecorder.getVoiceFilePath();
                            chatActivity.voiceRecorder.getVoiceFileName(chatActivity.chatId);
                            chatActivity.sendVoice(voiceFilePath, Integer.toString(length));
                        }
                    } catch (Exception e) {
                        // Any exception while stopping or sending shows a toast, and the event is
                        // still consumed.
                        chatActivity.showToast("发送失败，请检测服务器是否连接");
                    }

                }
                return true;
            // A system-cancelled gesture always discards, whatever the finger position.
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                chatActivity.recordOverlay.setVisibility(View.INVISIBLE);
                chatActivity.voiceRecorder.discardRecording();
                return true;
            default:
                // Other actions are not consumed.
                return false;
        }
    }
}
