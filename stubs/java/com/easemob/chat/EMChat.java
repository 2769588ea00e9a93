/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import android.content.Context;

public class EMChat {
    private static final EMChat INSTANCE = new EMChat();
    Context context;
    boolean debugMode;

    public static EMChat getInstance() {
        return INSTANCE;
    }

    /** A new start of the app: nobody is logged in yet; new messages no screen takes are noticed. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        EMChatManager.getInstance().logout();
        EMNotifier.register(this.context);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
