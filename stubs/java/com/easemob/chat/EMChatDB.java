/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

public class EMChatDB {
    private static final EMChatDB INSTANCE = new EMChatDB();

    public static EMChatDB getInstance() {
        return INSTANCE;
    }

    public void updateMessageAck(String msgId, boolean acked) {
        EMMessage message = EMChatManager.getInstance().getMessage(msgId);
        if (message != null) {
            message.isAcked = acked;
            EMChatManager.getInstance().save();
        }
    }
}
