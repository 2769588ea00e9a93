/*
 * Receives the Sina Weibo sign-in outcome for the import-friends screen. On success it keeps the
 * token, reports the account to the server, saves it locally and starts loading friends. onStart,
 * an OAuth error and an exception each show a message and close the screen.
 */
package belrilor.biewang.sport.activity;

import java.util.HashMap;
import java.util.Map;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.OAuthException;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.LocalDataStore;
import belrilor.biewang.sport.model.Notification;
import belrilor.biewang.sport.request.PlainRequest;
import belrilor.biewang.sport.request.UserApi;

final class SinaAuthListener implements AuthCallback {
    final UserFromSinaWeiboActivity activity;

    SinaAuthListener(final UserFromSinaWeiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        this.activity.showToast(R.string.binder_sns_cancel);
        this.activity.finish();
    }

    @Override
    public final void onSuccess(final AccessToken accessToken) {
        // The token is stored on the activity first, because the request and the local save below
        // both read it from that field.
        this.activity.hideLoading();
        this.activity.showToast(R.string.binder_sns_success);
        this.activity.accessToken = accessToken;

        final UserApi userApi = this.activity.app.services.user;
        final String scope = this.activity.accessToken.scope;
        final String url = UserApi.buildUrl("user/sina/");
        final Map<String, String> params = new HashMap<>();
        // Sends the Sina uid, held in scope, to the server. No callback is given, so the result of
        // this request is never seen.
        params.put("value", scope);
        new PlainRequest(userApi, url, params, null).execute();

        // Saves the Sina account locally under the current profile id, with its uid, token and
        // expiry.
        this.activity.app.dbHelper.snsDao.saveAccount(LocalDataStore.openDatabase(this.activity.getSelf()),
            Notification.create(this.activity.app.userProfile.id, "sina", this.activity.accessToken.scope,
                this.activity.accessToken.accessToken, this.activity.accessToken.expiresAt));

        // Friends start loading at once. This call does not wait for the server request above.
        this.activity.loadFriends();
    }

    @Override
    public final void onOAuthError(final OAuthException e) {
        // Shows the OAuth error description together with the error code prefixed by "Sina error:
        // ", then closes the screen.
        this.activity.showError(e.errorDescription, "Sina error: " + e.error);
        this.activity.finish();
    }

    @Override
    public final void onException(final Exception e) {
        // Any other failure shows the generic failure text with the exception's message, then
        // closes the screen.
        this.activity.showError(this.activity.getString(R.string.request_prompt_failure), e.getMessage());
        this.activity.finish();
    }
}
