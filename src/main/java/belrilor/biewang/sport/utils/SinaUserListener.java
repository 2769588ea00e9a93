/*
 * Handles the Sina Weibo user-info reply. A parsable reply completes binding: the uid, name and
 * avatar are stored on the session, the token is persisted and the AccountBindCallback is called.
 * Errors and unparsable replies only show messages.
 */
package belrilor.biewang.sport.utils;

import belrilor.biewang.sport.Applicationc;
import belrilor.biewang.sport.R;

import com.taldador.net.OAuthException;
import com.taldador.net.ResultListener;

final class SinaUserListener implements ResultListener {
	final SinaSession host;
	
	SinaUserListener(SinaSession host) {
		this.host = host;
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

	@Override
	public final void onResult(String result) {
		host.activity.hideLoading();
		UserInfo userInfo = SinaHelper.parseUserInfo(result);
		if (userInfo != null) {
			// The uid is set before saving, so the record's link holds it for the next
			// getSinaToken.
			host.token.scope = userInfo.uid;
			host.userName = userInfo.name;
			host.avatarUrl = userInfo.avatarUrl;
			SinaHelper.saveSinaToken((Applicationc) host.activity.getApplication(), host.token);
			if (host.callback != null) {
				host.callback.onBound(host.userName, host.avatarUrl);
			}
		} else {
			// Loading is already hidden, so a bad reply leaves the activity open with only a
			// toast.
			host.activity.showToast(host.activity.getString(R.string.network_error));
		}
	}
}
