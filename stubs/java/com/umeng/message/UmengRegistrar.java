/* Stand-in for the Umeng push SDK (no registry serves it): called members only. */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
    /** The device token the push service gave this install, or "" before PushAgent.enable(). */
    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getString("device_token", "");
    }
}
