/*
 * Binds a Sina Weibo account and posts statuses for an activity. authorize either reuses a stored
 * token or starts OAuth, and both paths reach fetchUserInfo. SinaUserListener then saves the token
 * and calls the AccountBindCallback. postStatus uses the client that authorize creates, so
 * authorize must run first.
 */
package belrilor.biewang.sport.utils;

import belrilor.biewang.sport.Applicationc;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.HttpMethod;
import com.taldador.net.Request;
import com.taldador.net.ResultListener;
import com.taldador.weibo.SinaWeiboAuthenticator;

public final class SinaSession extends SocialSession {
	BaseActivity activity;
	AccountBindCallback callback;
	private SinaWeiboAuthenticator weiboClient;
	/**
	 * Each session builds its own listeners with itself as host, because they read and write its
	 * activity, token and name fields.
	 */
	private AuthCallback authListener = new SinaAuthListener(this);
	private ResultListener userInfoListener = new SinaUserListener(this);
	private ResultListener postListener = new SinaPostListener(this);

	public SinaSession(BaseActivity activity, AccountBindCallback cb) {
		this.activity = activity;
		callback = cb;
	}

	@Override
	public final void authorize() {
		weiboClient = SinaHelper.createSinaClient();
		token = SinaHelper.getSinaToken((Applicationc) activity.getApplication());
		// When AccessToken.isValid rejects the stored token, the OAuth flow starts; otherwise the
		// client gets the stored token and user info is fetched directly.
		if (!AccessToken.isValid(token)) {
			activity.showLoading(R.string.loading_in);
			weiboClient.authorize(activity, authListener);
		} else {
			weiboClient.setToken(token);
			fetchUserInfo();
		}
	}

	@Override
	public final void postStatus(String status) {
		activity.showLoading(R.string.status_lading);
		SinaWeiboAuthenticator authenticator = weiboClient;
		BaseActivity host = activity;
		ResultListener l = postListener;
		Request r = new Request("statuses/update.json", HttpMethod.POST);
		r.addParam("status", status);
		authenticator.execute(host, r, l);
	}
	
	public final void fetchUserInfo() {
		activity.showLoading(R.string.loading_in);
		SinaWeiboAuthenticator authenticator = weiboClient;
		BaseActivity host = activity;
		ResultListener l = userInfoListener;
		Request r = new Request("users/show.json", HttpMethod.GET);
    	// The uid comes from the client token's scope, which getSinaToken fills from the saved
    	// record.
    	r.addParam("uid", authenticator.getToken().scope);
		authenticator.execute(host, r, l);
	}
}
