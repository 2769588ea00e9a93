/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

public class EMChatConfig {
    private static final EMChatConfig INSTANCE = new EMChatConfig();

    /** The app key the SDK would read from the manifest. */
    public String APPKEY = "belrilor#sport";

    public static EMChatConfig getInstance() {
        return INSTANCE;
    }
}
