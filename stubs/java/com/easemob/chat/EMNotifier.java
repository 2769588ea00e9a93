/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The SDK's notice of a new message. It hears the new-message broadcast last, so only when no
 * receiver stopped it (the app's open chat screen stops its own chat's messages), and then, when
 * notices are enabled, shows one notification with the app's texts (setNotifyText): ticker
 * onNewMessageNotify, title onSetNotificationTitle or else the app's name, text
 * onLatestMessageNotify with the conversations and messages unread now; a tap starts the app.
 */
final class EMNotifier extends BroadcastReceiver {
    private static final int NOTIFY_ID = 525;

    static void register(Context context) {
        IntentFilter filter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
        filter.setPriority(IntentFilter.SYSTEM_LOW_PRIORITY);
        context.registerReceiver(new EMNotifier(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EMChatOptions options = EMChatManager.getInstance().getChatOptions();
        EMMessage message = EMChatManager.getInstance().getMessage(intent.getStringExtra("msgid"));
        if (!options.notificationEnabled || message == null) {
            return;
        }
        int senders = 0;
        int count = 0;
        synchronized (EMChatManager.getInstance()) {
            for (EMConversation conversation : EMChatManager.getInstance().conversations.values()) {
                int unread = conversation.getUnreadMsgCount();
                senders += unread > 0 ? 1 : 0;
                count += unread;
            }
        }
        OnMessageNotifyListener texts = options.notifyListener;
        String title = texts.onSetNotificationTitle(message);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("easemob_chat", "chat", NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder builder = new Notification.Builder(context, "easemob_chat");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setTicker(texts.onNewMessageNotify(message))
                .setContentTitle(title != null ? title : context.getPackageManager().getApplicationLabel(context.getApplicationInfo()))
                .setContentText(texts.onLatestMessageNotify(message, senders, count))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, launch,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(NOTIFY_ID, builder.build());
    }
}
