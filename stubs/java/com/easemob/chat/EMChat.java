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

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
