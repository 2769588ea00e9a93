/*
 * Base for screens with the custom MyActionBar. onCreate stores the Applicationc, relaxes the
 * thread policy, measures the display, runs the onInit hook and enables push. Subclasses also get
 * toasts, error logging, a reused loading dialog and action-bar helpers, and each pause and resume
 * is reported to analytics.
 */
package belrilor.biewang.sport;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import belrilor.biewang.sport.widget.LoadingDialog;
import belrilor.biewang.sport.widget.MyActionBar;

public class BaseActivity extends FragmentActivity {
	private LoadingDialog loadingDialog;
	private MyActionBar actionBar;

	/**
	 * Hook called in onCreate once app and metrics are ready, before push is enabled.
	 */
	protected void onInit() {}

	public final void showToast(final int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
	}

	public final void showToast(final String text) {
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}

	/**
	 * message is toasted, and log, if non-null, goes to the error log under the runtime class
	 * name.
	 */
	public final void showError(final String message, final String log) {
		this.showToast(message);
		if (log != null) {
			Log.e(this.getClass().getName(), log);
		}
	}

	public final BaseActivity getSelf() {
		return this;
	}

	/**
	 * Both overloads build one dialog on first use and reuse it, replacing its message on each
	 * call.
	 */
	public final void showLoading(int textId) {
		if (this.loadingDialog == null) {
			this.loadingDialog = LoadingDialog.create(this);
		}
		this.loadingDialog.setMessage(textId);
		this.loadingDialog.show();
	}

	public final void showLoading(String text) {
		if (this.loadingDialog == null) {
			this.loadingDialog = LoadingDialog.create(this);
		}
		this.loadingDialog.setMessage(text);
		this.loadingDialog.show();
	}

	public final void hideLoading() {
		if (this.loadingDialog != null) {
			this.loadingDialog.dismiss();
		}
	}

	public final void setActionBarTitle(int id) {
		MyActionBar actionBar = this.getActionBarView();
		if (actionBar != null) {
			actionBar.setTitle(id);
		}
	}

	/**
	 * Looks the bar up by id on first use and caches it; if the layout lacks it, null is returned
	 * and the lookup is repeated on the next call.
	 */
	public final MyActionBar getActionBarView() {
		if (this.actionBar == null) {
			this.actionBar = (MyActionBar) this.findViewById(R.id.header_action_bar);
		}
		return actionBar;
	}

	/**
	 * Adds a BackAction, so tapping it reaches onBackAction.
	 */
	public void setupActionBar() {
		MyActionBar bar = this.getActionBarView();
		if (bar != null) {
			bar.addCenterItem(new BackAction(this));
		}
	}

	public void onBackAction() {
		this.finish();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {}

	public Applicationc app;
	public DisplayMetrics metrics;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.app = (Applicationc) this.getApplication();
		
		// StrictMode exists only from API level 9, so the permit-all policy is applied only above
		// 8.
		if (Build.VERSION.SDK_INT > 8) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		this.metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
		// Runs after app and metrics are set, so subclasses can use both.
		this.onInit();
		
		//启用推送服务
		PushAgent mPushAgent = PushAgent.getInstance(this.app);
		mPushAgent.enable();
		mPushAgent.onAppStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 友盟统计设置
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 友盟统计设置
		MobclickAgent.onResume(this);
	}
}
