/*
 * Touch listener on the chat list that resets input state and collapses the face, attach and send
 * panels, leaving the voice layout shown with its animation hidden.
 */
package belrilor.biewang.sport.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hide action panels on list touch
 */
final class ChatTouchListener implements View.OnTouchListener {
    final ChatActivity chatActivity;

    ChatTouchListener(ChatActivity activity) {
        chatActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        chatActivity.resetInputState();
        chatActivity.faceLayout.setVisibility(View.GONE);
        chatActivity.voiceLayout.setVisibility(View.VISIBLE);
        chatActivity.voiceAnimView.setVisibility(View.INVISIBLE);
        chatActivity.attachLayout.setVisibility(View.GONE);
        chatActivity.sendLayout.setVisibility(View.GONE);
        // Returning false lets the list still handle the touch, so scrolling and item clicks keep
        // working.
        return false;
    }
}
