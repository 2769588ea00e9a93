/* Stand-in for the Umeng social share and sign-in SDK (no registry serves it): called members only.
 * Sign-in and sharing are outside services that cannot be had here, so every one is refused. */
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();

    public SocializeConfig getConfig() {
        return config;
    }

    /** Third-party sign-in cannot be had here: the listener is told it started and was refused. */
    public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(new SocializeException(platform + " sign-in is not available"), platform);
    }
}
