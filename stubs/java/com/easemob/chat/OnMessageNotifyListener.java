/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

public interface OnMessageNotifyListener {
    String onNewMessageNotify(EMMessage message);

    String onLatestMessageNotify(EMMessage message, int fromUsersNum, int messageNum);

    String onSetNotificationTitle(EMMessage message);
}
