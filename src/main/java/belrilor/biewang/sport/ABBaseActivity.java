/*
 * Base for action-bar screens: onCreate grabs the shared Applicationc, then runs the initContent
 * hook, and each pause and resume is reported to MobclickAgent analytics. The back key and the
 * home button both go through a double-press exit check. Subclasses also get toast and error
 * helpers and a loading dialog that is built lazily.
 */
package belrilor.biewang.sport;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import belrilor.biewang.sport.widget.LoadingDialog;

public class ABBaseActivity extends ActionBarActivity {
		
	private boolean exitFlag = false;
	/**
	 * Time of the last press that showed the exit prompt; starting at 0 puts the first press far
	 * outside the two-second window.
	 */
	private long firstPressedTime = 0;
	
	/**
	 * Needs two presses within two seconds to finish. A press at 10000 ms shows the prompt and
	 * records 10000. A press at 11500 ms (1500 elapsed, not over 2000) then finishes, while one at
	 * 12500 ms would prompt again.
	 */
	private void exitApp() {
		
        if (!exitFlag && (System.currentTimeMillis() - firstPressedTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            firstPressedTime = System.currentTimeMillis();
        } else {
            finish();
        }
	}
	
	public final void showToast(final String text) {
		
    	Toast.makeText(ABBaseActivity.this, text, Toast.LENGTH_LONG).show();
    }
    
    /**
     * Shows message as a long toast and, when log is non-null, writes log at error level tagged
     * with the runtime class name.
     */
    public final void showError(String message, String log){
    	
    	showToast(message);
    	if(log != null){
    		Log.e(getClass().getName(), log);
    	}
    }
    
    protected void initContent() {
    }
	
	protected Applicationc app;
    
    private LoadingDialog loadingDialog;

    public final ABBaseActivity getSelf() {
        return this;
    }

    /**
     * The dialog is built on first use and reused, and its message is reset to the page-loading
     * text on each call.
     */
    public final void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog.create(getSelf());
        }
        this.loadingDialog.setMessage(R.string.page_loading);
        this.loadingDialog.show();
    }

    public final void hideLoading() {
    	
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }
   
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        MobclickAgent.updateOnlineConfig(this);
        
        // Set before initContent so subclasses can already use app there.
        this.app = (Applicationc)getApplication();
        
        initContent();
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean r = false;
		switch (keyCode) {
		// Consumes the back key, so the activity closes only through exitApp's second press.
		case KeyEvent.KEYCODE_BACK: 
			exitApp();
			r =true;
			break;
		default:	
			r = super.onKeyDown(keyCode, event);
			break;
		}
		
		return r;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			exitApp();
			break;
		}
		
		// Returns true for every item, so no menu selection reaches the default handling.
		return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		//友盟统计设置
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		//友盟统计设置
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
