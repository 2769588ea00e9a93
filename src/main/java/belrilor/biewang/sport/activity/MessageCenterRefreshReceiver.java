/*
 * On any broadcast, reloads the message center's conversations and then aborts the broadcast. For
 * an ordered broadcast, aborting keeps lower-priority receivers from seeing it.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MessageCenterRefreshReceiver extends BroadcastReceiver {
	final MessageCenterActivity messageCenterActivity;

	MessageCenterRefreshReceiver(MessageCenterActivity messageCenterActivity) {
		this.messageCenterActivity = messageCenterActivity;
	}

	@Override public void onReceive(Context context, Intent intent) {
		this.messageCenterActivity.reloadConversations();
		abortBroadcast();
	}

}
