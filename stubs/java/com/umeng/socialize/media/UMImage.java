/* Stand-in for the Umeng social share and sign-in SDK (no registry serves it): called members only.
 * Sign-in and sharing are outside services that cannot be had here, so every one is refused. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final byte[] data;

    public UMImage(Context context, byte[] data) {
        this.data = data;
    }
}
