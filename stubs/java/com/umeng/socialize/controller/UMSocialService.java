/* Stand-in for the Umeng social share and sign-in SDK (no registry serves it): called members only.
 * Sign-in and sharing are outside services that cannot be had here, so every one is refused. */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.UMImage;

public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();
    private String shareContent;
    private UMImage shareMedia;

    public SocializeConfig getConfig() {
        return config;
    }

    /** Third-party sign-in cannot be had here: the listener is told it started and was refused. */
    public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(new SocializeException(platform + " sign-in is not available"), platform);
    }

    public void setShareContent(String content) {
        this.shareContent = content;
    }

    public void setShareMedia(UMImage media) {
        this.shareMedia = media;
    }

    /** The share panel cannot be had here: a toast says so and nothing is shared. */
    public void openShare(Activity activity, boolean forceLogin) {
        Toast.makeText(activity, "分享服务不可用", Toast.LENGTH_SHORT).show();
    }

    /** Sharing cannot be had here: the listener is told it started and failed (code 40000, not 200). */
    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        listener.onComplete(platform, 40000, null);
    }
}
