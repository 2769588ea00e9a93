/*
 * Text action that makes ChatActivity send its message when performed; the label comes from the
 * constructor string.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * Chat action item
 */
final class ChatActionItem extends TextAction {
    final ChatActivity chatActivity;

    ChatActionItem(ChatActivity activity, String s) {
        super(s);
        chatActivity = activity;
    }

    @Override
    public final void performAction(View view) {
        chatActivity.sendMessage();
    }
}
