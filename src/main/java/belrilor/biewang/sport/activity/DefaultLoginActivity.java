/*
 * Runs the phone-and-password login screen and starts third-party login. onInit binds the inputs
 * and the remember checkbox, and attaches one shared click listener to both the register and login
 * buttons. Umeng social SSO results come back through onActivityResult, which passes them to the
 * handler that the share service keeps for that request code.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.validation.LoginValidator;

/**
 * 登录界面，支持第三方登录
 */
public class DefaultLoginActivity extends BaseActivity {

	Button registerButton;
	Button loginButton;
	CheckBox rememberBox;
	EditText phoneEdit;
	EditText passwordEdit;
	/**
	 * 是否记住密码
	 */
	boolean remember;
	/**
	 * 记住密码选择监听器
	 */
	private CompoundButton.OnCheckedChangeListener checkListener = new RememberCheckListener(
			this);
	/**
	 * 点击事件监听器
	 */
	private View.OnClickListener clickListener = new LoginButtonClickListener(this);
	/**
	 * 登录请求回调
	 */
	ResponseCallback loginCallback = new LoginResponseCallback(this, this);
	/**
	 * 用户账户验证器
	 */
	LoginValidator userCache = new LoginValidator();

	/**
	 * One service per activity instance, keyed by the com.umeng.share descriptor; onActivityResult
	 * looks up SSO handlers on it.
	 */
	final UMSocialService shareService = UMServiceFactory
			.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
	/**
	 * 第三方登录控制器
	 */
	private final ThirdPartyLogin thirdPartyLogin = new ThirdPartyLogin(this);

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.login_layout);
		setActionBarTitle(R.string.login);
		setupActionBar();
		phoneEdit = (EditText) findViewById(R.id.search_box);
		passwordEdit = (EditText) findViewById(R.id.expensive_search_box);
		rememberBox = (CheckBox) findViewById(R.id.remember_check);
		rememberBox.setOnCheckedChangeListener(checkListener);
		registerButton = (Button) findViewById(R.id.clear_text);
		registerButton.setOnClickListener(clickListener);
		loginButton = (Button) findViewById(R.id.login_button);
		loginButton.setOnClickListener(clickListener);
		// Called last, after every view and listener is bound.
		thirdPartyLogin.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK for request code 3073 closes this screen, but finish() does not return early,
		// so the SSO forwarding below still runs.
		if (resultCode == Activity.RESULT_OK
				&& requestCode == 3073) {
			finish();
		}
		UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(
				requestCode);
		// Only request codes for which the share service holds an SSO handler are forwarded.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
}
