package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

/**
 * Listen to new message gateway
 */
final class ChatNewMessageReceiver extends BroadcastReceiver {
    final ChatActivity chatActivity;

    private ChatNewMessageReceiver(ChatActivity activity) {
        chatActivity = activity;
    }

    /**
     * The byte only selects this constructor, and its value is never read.
     */
    ChatNewMessageReceiver(ChatActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // get message source ID
        String msgFrom = intent.getStringExtra("from");

        // get message ID
        String msgId = intent.getStringExtra("msgid");
        // Assumes the id resolves to a stored message.
        EMMessage message = EMChatManager.getInstance().getMessage(msgId);
        // group messages belong to the group, others to the sender
        String chatTarget = message.getChatType() == EMMessage.ChatType.GroupChat ? message.getTo() : msgFrom;
        // Messages for other chats are not aborted, so the broadcast continues to other receivers.
        if (chatTarget.equals(chatActivity.chatId)) {
            // refresh and scroll to the newest message
            chatActivity.messageAdapter.refresh();
            chatActivity.messageList.setSelection(chatActivity.messageList.getCount() - 1);
            // stop the broadcast so it goes no further
            abortBroadcast();

        }
    }
}
