/*
 * Ties the loading indicator of MatchIntroductionActivity to page loads: it shows when the WebView
 * starts a page and hides when the page finishes. Clicked links keep the WebView's default
 * handling because shouldOverrideUrlLoading is not overridden.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import belrilor.biewang.sport.R;

final class MatchIntroWebViewClient extends WebViewClient {
	final MatchIntroductionActivity activity;

	MatchIntroWebViewClient(MatchIntroductionActivity introductionActivity) {
		activity = introductionActivity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.hideLoading();
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showLoading(R.string.loading);
		super.onPageStarted(view, url, favicon);
	}
}
