/*
 * Handles the result of the Renren authorization dialog. onComplete parses the redirect URL, and
 * on success builds an AccessToken, stores it on the owning RenrenAuthenticator and then reports
 * it to the AuthCallback. A refusal by the user ends up in the same onStart call as a cancel, and
 * any other error becomes an OAuthException. Each callback checks for a null listener first, so a
 * null listener is allowed.
 */
package com.taldador.renren;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.DialogListener;
import com.taldador.net.HttpUtils;
import com.taldador.net.OAuthException;
import com.taldador.net.RequestParams;

final class RenrenAuthListener implements DialogListener {

    RenrenAuthListener(final RenrenAuthenticator owner, final AuthCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    private final AuthCallback listener;
    final RenrenAuthenticator owner;

    @Override
    public final String getRedirectUrl() {
        return RenrenAuthenticator.redirectUri;
    }

    @Override
    public final void onError(final Exception e) {
        if (listener != null) {
            listener.onException(e);
        }
    }

    @Override
    public final void onComplete(final String values) {
        // Turning the fragment into a query lets parseQueryParams read it. For example,
        // "...login_success.html#access_token=abc&expires_in=3600" becomes
        // "...login_success.html?access_token=abc&expires_in=3600".
        final RequestParams params = HttpUtils.parseQueryParams(values.replace("#", "?"));
        final String error = params.getValue("error");
        final String error_description = params.getValue("error_description");
        // The presence of either field counts as a failure, even when the other one is missing.
        if (error != null || error_description != null) {
            // A refusal is reported through onStart, exactly as onCancel reports it, rather than
            // as an OAuth error.
            if ("access_denied".equals(error)) {
                if (listener != null) {
                    listener.onStart();
                }
            } else if (listener != null) {
                listener.onOAuthError(new OAuthException(error, error_description));
            }
        } else {
            final AccessToken token = new AccessToken("renren_token");
            token.accessToken = params.getValue("access_token");
            token.refreshToken = params.getValue("refresh_token");
            token.scope = params.getValue("scope");
            // The raw string is passed on unchanged, and it is null when the redirect has no
            // expires_in.
            token.setExpiresIn(params.getValue("expires_in"));
            // The token is stored before the listener is notified, so a callback that immediately
            // makes a request through the owner finds the token already set.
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
