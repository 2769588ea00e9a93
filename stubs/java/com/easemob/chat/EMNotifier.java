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

import java.util.HashSet;
import java.util.Set;

/**
 * The SDK's notice of a new message. It hears the new-message broadcast last, so only when no
 * receiver stopped it (the app's open chat screen stops its own chat's messages), and then, when
 * notices are enabled, shows one notification with the app's texts (setNotifyText): ticker
 * onNewMessageNotify, title onSetNotificationTitle or else the app's name, text
 * onLatestMessageNotify with the senders and messages counted so far; a tap starts the app.
 */
final class EMNotifier extends BroadcastReceiver {
    private static final int NOTIFY_ID = 525;
    private final Set<String> senders = new HashSet<String>();
    private int count;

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
        senders.add(message.from);
        count++;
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
                .setContentText(texts.onLatestMessageNotify(message, senders.size(), count))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, launch,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(NOTIFY_ID, builder.build());
    }
}
