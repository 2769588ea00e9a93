/*
 * Handles message acknowledgement broadcasts for the chat screen. It looks up the conversation
 * named by the from extra and sets isAcked on the message with the msgid extra. It then aborts the
 * ordered broadcast and redraws the message list.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

/**
 * Marks an acknowledged message and refreshes the message list
 */
final class ChatAckReceiver extends BroadcastReceiver {
    final ChatActivity chatActivity;

    ChatAckReceiver(ChatActivity activity) {
        chatActivity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String msgId = intent.getStringExtra("msgid");
        String from = intent.getStringExtra("from");
        EMConversation conversation = EMChatManager.getInstance().getConversation(from);
        EMMessage acked;
        // A missing conversation or message is skipped, but the broadcast is still aborted and the
        // list still redrawn.
        if (conversation != null) {
            acked = conversation.getMessage(msgId);
            if (acked != null) {
                acked.isAcked = true;
            }
        }
        abortBroadcast();
        // refresh the list to show the ack
        chatActivity.messageAdapter.notifyDataSetChanged();
    }
}
