/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;

public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();
    private final EMChatOptions options = new EMChatOptions();
    String currentUser;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public EMChatOptions getChatOptions() {
        return options;
    }

    /** Any user name with a password logs in; the outcome is reported on the main thread. */
    public void login(final String user, final String password, final EMCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (user == null || user.length() == 0 || password == null || password.length() == 0) {
                    callback.onError(-1, "empty user or password");
                } else {
                    currentUser = user;
                    callback.onSuccess();
                }
            }
        });
    }

    public void logout() {
        currentUser = null;
    }
}
