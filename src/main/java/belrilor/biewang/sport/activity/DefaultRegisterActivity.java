/*
 * Registration screen: onInit inflates the form, binds its four text inputs and the submit button,
 * then routes clicks to RegisterButtonClickListener. The listener, the registerCallback and the
 * signUp validator are created along with the instance, so they already exist before any click.
 * The fields are package-private, so helper classes in this package can reach them.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.validation.SignUpValidator;

/**
 * 注册界面，由登录界面以请求3073打开；注册成功即登录并返回RESULT_OK
 */
public class DefaultRegisterActivity extends BaseActivity {

	EditText nicknameEdit;
	EditText emailEdit;
	EditText passwordEdit;
	EditText confirmEdit;
	Button submitButton;
	/**
	 * 提交监听器
	 */
	private View.OnClickListener clickListener = new RegisterButtonClickListener(this);
	/**
	 * 注册请求回调
	 */
	ResponseCallback registerCallback = new RegisterResponseCallback(this);
	/**
	 * 注册表单验证器
	 */
	SignUpValidator signUp = new SignUpValidator();

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.register_layout);
		setActionBarTitle(R.string.register);
		setupActionBar();
		nicknameEdit = (EditText) findViewById(R.id.register_nickname);
		emailEdit = (EditText) findViewById(R.id.register_email);
		passwordEdit = (EditText) findViewById(R.id.register_password);
		confirmEdit = (EditText) findViewById(R.id.register_confirm);
		submitButton = (Button) findViewById(R.id.register_submit);
		// The listener is attached only after every input is bound.
		submitButton.setOnClickListener(clickListener);
	}
}
