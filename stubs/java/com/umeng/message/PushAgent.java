/* Stand-in for the Umeng push SDK (no registry serves it): called members only. */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Registers the install with the push service: it is given a device token once. */
    public void enable() {
        SharedPreferences sp = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        if (!sp.contains("device_token")) {
            sp.edit().putString("device_token", UUID.randomUUID().toString().replace("-", "")).commit();
        }
    }

    public void onAppStart() {
    }
}
