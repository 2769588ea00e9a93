/* Stand-in for the Umeng social share and sign-in SDK (no registry serves it): called members only.
 * Sign-in and sharing are outside services that cannot be had here, so every one is refused. */
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMInfoAgent {
    /** Sign-in is always refused, so no platform is ever authorised. */
    public static boolean isOauthed(Context context, SHARE_MEDIA platform) {
        return false;
    }
}
