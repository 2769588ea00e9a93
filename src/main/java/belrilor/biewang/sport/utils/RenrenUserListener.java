/*
 * Handles the Renren user-info reply. A parsable reply completes binding: the uid, name and avatar
 * are stored on the host, the token is persisted and the host's listener is notified. Errors and
 * unparsable replies only show messages.
 */
package belrilor.biewang.sport.utils;

import belrilor.biewang.sport.Applicationc;
import belrilor.biewang.sport.R;

import com.taldador.net.OAuthException;
import com.taldador.net.ResultListener;

final class RenrenUserListener implements ResultListener {
	final StatusUpdater host;
	
	RenrenUserListener(StatusUpdater host) {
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
		UserInfo userInfo = RenrenHelper.parseUserInfo(result);
		if (userInfo != null) {
			// The uid goes into the token's scope before saving, so the stored record's link holds
			// it for getRenrenToken.
			host.token.scope = userInfo.uid;
			host.userName = userInfo.name;
			host.avatarUrl = userInfo.avatarUrl;
			RenrenHelper.saveRenrenToken((Applicationc) host.activity.getApplication(), host.token);
			if (host.listener != null) {
				host.listener.onBound(host.userName, host.avatarUrl);
			}
		} else {
			// Loading is already hidden, so a bad reply leaves the activity open with only a
			// toast.
			host.activity.showToast(host.activity.getString(R.string.network_error));
		}
	}
}
