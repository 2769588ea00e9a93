/* Stand-in for the Umeng social share and sign-in SDK (no registry serves it): called members only.
 * Sign-in and sharing are outside services that cannot be had here, so every one is refused. */
package com.umeng.socialize.controller;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {
    /** No single-sign-on client is installed, so no request code belongs to one. */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
