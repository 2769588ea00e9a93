/*
 * Handles the result of the Sina Weibo authorization dialog. onComplete reads the redirect
 * fragment as a query, stores a successful token on the owning SinaWeiboAuthenticator and then
 * notifies the AuthCallback. An "access_denied" error and a cancel both call onStart, and other
 * errors become an OAuthException. A null listener is allowed.
 */
package com.taldador.weibo;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.DialogListener;
import com.taldador.net.HttpUtils;
import com.taldador.net.OAuthException;
import com.taldador.net.RequestParams;

final class SinaWeiboAuthListener implements DialogListener {

    SinaWeiboAuthListener(final SinaWeiboAuthenticator owner, final AuthCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    private final AuthCallback listener;
    final SinaWeiboAuthenticator owner;

    @Override
    public final String getRedirectUrl() {
        return SinaWeiboAuthenticator.redirectUri;
    }

    @Override
    public final void onError(final Exception e) {
        if (listener != null) {
            listener.onException(e);
        }
    }

    @Override
    public final void onComplete(final String values) {
        // Replacing "#" with "?" lets parseQueryParams read fragment parameters such as
        // "#access_token=abc&uid=42".
        final RequestParams params = HttpUtils.parseQueryParams(values.replace("#", "?"));
        final String error = params.getValue("error");
        final String error_code = params.getValue("error_code");
        // Weibo errors are detected by error or error_code, not by error_description as in the
        // Renren listener.
        if (error != null || error_code != null) {
            if ("access_denied".equals(error)) {
                if (listener != null) {
                    listener.onStart();
                }
            } else if (listener != null) {
                // The constructor receives error_code first and error second. This differs from
                // the Renren listener, which passes (error, error_description).
                listener.onOAuthError(new OAuthException(error_code, error));
            }
        } else {
            final AccessToken token = new AccessToken("sina_weibo_token");
            token.accessToken = params.getValue("access_token");
            token.refreshToken = params.getValue("refresh_token");
            // Weibo's "uid" becomes userId, and scope too, where the app reads a Sina token's uid.
            token.userId = params.getValue("uid");
            token.scope = token.userId;
            token.setExpiresIn(params.getValue("expires_in"));
            // The token is stored before onSuccess, so a callback can make requests through the
            // owner straight away.
            owner.setToken(token);
            if (listener != null) {
                listener.onSuccess(token);
            }
        }
    }

    @Override
    public final void onCancel() {
        if (listener != null) {
            listener.onStart();
        }
    }
}
