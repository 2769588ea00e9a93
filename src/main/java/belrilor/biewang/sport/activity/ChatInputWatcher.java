/*
 * Text watcher for the chat input that swaps the voice toggle for the send button once any text is
 * present.
 */
package belrilor.biewang.sport.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Toggles between the voice button and the send button as text is entered
 */
final class ChatInputWatcher implements TextWatcher {
    final ChatActivity chatActivity;

    ChatInputWatcher(ChatActivity activity) {
        chatActivity = activity;
    }

    @Override
    public final void afterTextChanged(Editable e) {
    }

    @Override
    public final void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence cs, int start, int before, int count) {
        // Non-empty text always hides the voice toggle and shows send, whatever the panel state.
        if (!TextUtils.isEmpty(cs)) {
            chatActivity.voiceToggle.setVisibility(View.GONE);
            chatActivity.sendButton.setVisibility(View.VISIBLE);
        } else if (chatActivity.expressionPanel.getVisibility() != View.VISIBLE) {
            chatActivity.voiceToggle.setVisibility(View.VISIBLE);
            chatActivity.sendButton.setVisibility(View.GONE);
        }
    }
}
