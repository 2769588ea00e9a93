/*
 * Shows the web page named by the intent's "url" extra in a WebView with JavaScript enabled, and
 * finishes at once when the extra is missing or empty. The back key walks back through the page
 * history before it leaves the activity.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * SNS的显示页面
 */
public class SnsPageActivity extends BaseActivity {

	private String url;

	private WebView webView;
	ProgressBar progressBar;

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_sns_page_view);

		url = getIntent().getStringExtra("url");

		// TextUtils.isEmpty is true for both null and "", so either case ends the activity.
		if(TextUtils.isEmpty(url)) {
			finish();
		} else {
			progressBar = (ProgressBar) findViewById(R.id.progress_bar);

			webView = (WebView) findViewById(R.id.web_view);
			webView.getSettings().setJavaScriptEnabled(true);

			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			webView.setWebChromeClient(new SnsChromeClient(this));
			webView.setWebViewClient(new SnsWebViewClient(this));

			webView.loadUrl(this.url);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the previous page while the WebView has history. Otherwise the default
		// handling runs and the activity closes.
		if((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
