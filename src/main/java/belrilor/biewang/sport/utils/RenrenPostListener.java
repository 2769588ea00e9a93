/*
 * Receives the result of a Renren status post for a StatusUpdater host. Each callback hides the
 * loading indicator. Errors show the Renren error code or the network text, and success shows the
 * success toast and closes the activity.
 */
package belrilor.biewang.sport.utils;

import belrilor.biewang.sport.R;

import com.taldador.net.OAuthException;
import com.taldador.net.ResultListener;

final class RenrenPostListener implements ResultListener {
	final StatusUpdater host;
	
	RenrenPostListener(StatusUpdater host) {
		this.host = host;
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

	@Override
	public final void onResult(String result) {
		host.activity.hideLoading();
		host.activity.showToast(host.activity.getString(R.string.status_success));
		host.activity.finish();
	}
}
