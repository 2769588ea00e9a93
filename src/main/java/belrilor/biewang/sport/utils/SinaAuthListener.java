/*
 * Handles the Sina Weibo OAuth outcome for a SinaSession. Success stores the token and moves on to
 * fetchUserInfo. Errors hide loading and show the error, and onStart closes the activity with the
 * cancel message.
 */
package belrilor.biewang.sport.utils;

import belrilor.biewang.sport.R;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.OAuthException;

final class SinaAuthListener implements AuthCallback {
	final SinaSession host;

	SinaAuthListener(SinaSession host) {
		this.host = host;
	}

	@Override
	public final void onStart() {
		host.activity.hideLoading();
		host.activity.showToast(host.activity.getString(R.string.auth_cancel));
		host.activity.finish();
	}

	@Override
	public final void onSuccess(AccessToken token) {
		// sina weibo token
		host.token = token;
		// SinaUserListener later writes the uid into host.token and saves it, so the token has to
		// be set before this call.
		host.fetchUserInfo();
	}

	@Override
	public final void onOAuthError(OAuthException error) {
		host.activity.hideLoading();
		host.activity.showError(error.errorDescription, "Sina error: " + error.error);
	}

	@Override
	public final void onException(Exception e) {
		host.activity.hideLoading();
		host.activity.showError(host.activity.getString(R.string.network_error), e.getMessage());
	}
}
