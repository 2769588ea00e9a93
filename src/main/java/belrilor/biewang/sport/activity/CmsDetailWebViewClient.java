/*
 * Ties the article web view's page loads to the activity's loading indicator, which is shown when
 * a page starts and hidden when it finishes.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import belrilor.biewang.sport.R;

final class CmsDetailWebViewClient extends WebViewClient {

	final CmsDetailActivity activity;

	CmsDetailWebViewClient(CmsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		activity.hideLoading();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The indicator is shown before the base call, so it appears as soon as navigation begins.
		activity.showLoading(R.string.loading);

		super.onPageStarted(view, url, favicon);
	}
}
