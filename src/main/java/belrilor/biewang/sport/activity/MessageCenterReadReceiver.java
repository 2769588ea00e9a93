/*
 * Handles a broadcast that names a message id ("msgid") and a sender ("from"). It finds that
 * message in the sender's conversation and sets isAcked to true. A missing conversation or message
 * is skipped.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

final class MessageCenterReadReceiver extends BroadcastReceiver {
	final MessageCenterActivity messageCenterActivity;

	MessageCenterReadReceiver(MessageCenterActivity messageCenterActivity) {
		this.messageCenterActivity = messageCenterActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String s = intent.getStringExtra("msgid");
		String s1 = intent.getStringExtra("from");
		EMConversation conversation = EMChatManager.getInstance().getConversation(s1);
		if (conversation != null) {
			EMMessage msg = conversation.getMessage(s);
			if (msg != null) {
				msg.isAcked = true;
			}
		}
		// The broadcast is aborted whether or not a message was found. For an ordered broadcast,
		// this stops lower-priority receivers from getting it.
		this.abortBroadcast();
	}

}
