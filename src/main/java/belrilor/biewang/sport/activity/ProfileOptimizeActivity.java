/*
 * Shows a fixed tip screen from its layout with the standard action bar; it has no other
 * behaviour.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * 资料完整度
 */
public class ProfileOptimizeActivity extends BaseActivity {

	/**
	 * init控件
	 */
	@Override
	protected final void onInit() {
		super.onInit();

		setContentView(R.layout.activity_profile_edit_tip);
		setupActionBar();
	}
}
