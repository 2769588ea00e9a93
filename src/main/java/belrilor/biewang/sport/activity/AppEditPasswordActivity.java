/*
 * Password change screen with three inputs for the old, new and repeated password, a save button,
 * a cancel button and a logout item in the action bar. The click listeners, the logout action and
 * PasswordChangeCallback all receive this activity. The save path and its response handling can
 * therefore reach the inputs through these package-visible fields.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;

public class AppEditPasswordActivity extends BaseActivity {
	EditText oldPasswordInput;
	EditText newPasswordInput;
	EditText confirmPasswordInput;
	private Button saveButton;
	private Button cancelButton;
	private View.OnClickListener saveListener = new EditPasswordClickListener(this);
	private View.OnClickListener cancelListener=new PasswordEditCancelListener(this);

	ResponseCallback callback=new PasswordChangeCallback(this,this);

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_app_configurations_pwd);

		setupActionBar();
        getActionBarView().setTitle(R.string.edit_pwd_title);
        // The right-hand action bar item logs out rather than saving. Saving is done only by the
        // save button.
        getActionBarView().addRightItem(new LogoutAction(this, getString(R.string.action_logout)));

		oldPasswordInput=(EditText)findViewById(R.id.inputPassword);
		newPasswordInput=(EditText)findViewById(R.id.inputMobile);
		confirmPasswordInput=(EditText)findViewById(R.id.validation);
		// The save button is the view with id clear and the cancel button is the one with id
		// toggleVisible.
		saveButton=(Button)findViewById(R.id.clear);
		cancelButton=(Button)findViewById(R.id.toggleVisible);
		saveButton.setOnClickListener(saveListener);
		cancelButton.setOnClickListener(cancelListener);
	}
}
