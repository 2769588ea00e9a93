/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

public class EMChatOptions {
    boolean notificationEnabled = true;
    boolean noticeBySound = true;
    boolean noticedByVibrate = true;
    boolean useSpeaker = true;
    OnMessageNotifyListener notifyListener;

    public void setNotificationEnable(boolean enabled) {
        notificationEnabled = enabled;
    }

    public void setNoticeBySound(boolean enabled) {
        noticeBySound = enabled;
    }

    public void setNoticedByVibrate(boolean enabled) {
        noticedByVibrate = enabled;
    }

    public void setUseSpeaker(boolean enabled) {
        useSpeaker = enabled;
    }

    public boolean getUseSpeaker() {
        return useSpeaker;
    }

    public void setNotifyText(OnMessageNotifyListener listener) {
        notifyListener = listener;
    }
}
