/*
 * Posts a status text to Renren through the taldador client. authorize reuses a valid stored
 * token, or else starts login with RenrenAuthListener. authorize2 then fetches the user through
 * RenrenUserListener, and postStatus sends a status.set request answered through
 * RenrenPostListener. postStatus uses the client created in authorize, so authorize must run
 * first.
 */
package belrilor.biewang.sport.utils;

import belrilor.biewang.sport.Applicationc;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.Request;
import com.taldador.net.ResultListener;
import com.taldador.renren.RenrenAuthenticator;

public final class StatusUpdater extends SocialSession {

	private RenrenAuthenticator client;
	AccountBindCallback listener;
	private ResultListener statusCallback;
	private ResultListener authCallback;
	private AuthCallback loginCallback;

	BaseActivity activity;

	// 构造函数
	public StatusUpdater(BaseActivity activity, AccountBindCallback listener) {
		// Each listener receives this instance. activity and listener are package-visible fields,
		// so the listeners can reach them.
		this.loginCallback = new RenrenAuthListener(this);
		this.authCallback = new RenrenUserListener(this);
		this.statusCallback = new RenrenPostListener(this);

		this.activity = activity;
		this.listener = listener;
	}

	// 授权操作
	@Override
	public void authorize() {
		client = RenrenHelper.createRenrenClient();
		// The token is read from application storage through the Applicationc instance.
		token = RenrenHelper.getRenrenToken(((Applicationc) activity.getApplication()));
		if (!AccessToken.isValid(token)) {
			/*
			 * 未授权人人平台，需要授权
			 */
			activity.showLoading(R.string.account_share_renren_authorizing);
			client.authorize(activity, loginCallback);
		} else {
			/*
			 * 已有有效的token，直接设置后继续
			 */
			client.setToken(token);
			// With a valid token the login screen is skipped, and the flow goes straight to
			// fetching the user.
			authorize2();
		}
	}

	// 分享到人人
	@Override
	public void postStatus(String status) {
		activity.showLoading(R.string.account_share_renren_publishing);
		Request request = new Request();
		request.addParam("method", "status.set");
		request.addParam("v", "1.0");
		request.addParam("format", "JSON");
		request.addParam("status", status);
		client.execute(activity, request, statusCallback);
	}

	// 人人分享授权
	public void authorize2() {
		activity.showLoading(R.string.account_share_renren_authorizing);
		RenrenHelper.fetchRenrenUser(this.activity, this.client, this.authCallback);
	}

}
