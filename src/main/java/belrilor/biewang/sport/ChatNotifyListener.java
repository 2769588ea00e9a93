/*
 * Supplies the chat SDK's notification text: a fixed line for a single new message and a counted
 * summary for several.
 */
package belrilor.biewang.sport;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnMessageNotifyListener;

final class ChatNotifyListener implements OnMessageNotifyListener {
	
	final Applicationc app;
	
	ChatNotifyListener(Applicationc app) {
		this.app = app;
	}
	
    @Override
    public final String onLatestMessageNotify(EMMessage message, int sum,
            int fromUsersNum) {
        // sum goes before the friends text and fromUsersNum before the messages text; e.g. 3 and 5
        // give "3个好友，发来了5条消息".
        return new StringBuilder(String.valueOf(sum)).append("个好友，发来了").append(
                fromUsersNum).append("条消息").toString();
    }

    @Override
    public final String onNewMessageNotify(EMMessage message) {
        return "你收到一条新的聊天消息";
    }

    @Override
    public final String onSetNotificationTitle(EMMessage message) {
    	return null;
    }
}
