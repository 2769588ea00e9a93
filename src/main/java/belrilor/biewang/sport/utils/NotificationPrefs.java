/*
 * Reads four chat notification switches (notification, sound, vibrate, speaker) from one private
 * preferences file. A key that was never written reads as true, so each feature stays on until
 * something stores false.
 */
package belrilor.biewang.sport.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device's chat notification choices; each is on until switched off.
 */
public final class NotificationPrefs {

    private final SharedPreferences prefs;

    private NotificationPrefs(Context context) {
        prefs = context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on every call; it holds only the preferences reference taken from the
     * context.
     */
    public static NotificationPrefs getInstance(Context context) {
        return new NotificationPrefs(context);
    }

    public boolean isNotificationEnabled() {
        return prefs.getBoolean("notification", true);
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean("sound", true);
    }

    public boolean isVibrateEnabled() {
        return prefs.getBoolean("vibrate", true);
    }

    public boolean isSpeakerEnabled() {
        return prefs.getBoolean("speaker", true);
    }
}
