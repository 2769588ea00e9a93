/*
 * Handles the Renren OAuth outcome for a StatusUpdater host. On success the token is stored on the
 * host and authorize2 continues. Errors hide loading and show a message, and onStart closes the
 * activity with the cancel message.
 */
package belrilor.biewang.sport.utils;

import belrilor.biewang.sport.R;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.OAuthException;

final class RenrenAuthListener implements AuthCallback {
	final StatusUpdater host;
	
	RenrenAuthListener(StatusUpdater host) {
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
		// renren token
		host.token = token;
		// The token is stored first because RenrenUserListener later writes the uid into
		// host.token.scope and saves it.
		host.authorize2();
	}

	@Override
	public final void onOAuthError(OAuthException error) {
		host.activity.hideLoading();
		host.activity.showError(error.errorDescription, "Renren error: " + error.error);
	}

	@Override
	public final void onException(Exception e) {
		host.activity.hideLoading();
		host.activity.showError(host.activity.getString(R.string.network_error), e.getMessage());
	}
}
