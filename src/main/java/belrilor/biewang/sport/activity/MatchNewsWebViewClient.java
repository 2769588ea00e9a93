/*
 * Drives the match news WebView. It shows the loading indicator when a page starts, hides it when
 * the page finishes, and decides for each clicked link whether it opens in another app or in
 * place.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import belrilor.biewang.sport.R;

final class MatchNewsWebViewClient extends WebViewClient {
	final MatchNewsDetailActivity activity;

	MatchNewsWebViewClient(MatchNewsDetailActivity newsDetailActivity) {
		activity = newsDetailActivity;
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

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// video links open in an external app, everything else stays in the WebView
		if (url.indexOf("youku") != -1) {
			// Any url containing youku anywhere, even in a query, takes this branch; the
			// ACTION_VIEW intent lets the system pick the app.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent("android.intent.action.VIEW", uri);
			view.getContext().startActivity(intent);
		} else {
			view.loadUrl(url);
		}
		// Returning true tells the WebView this url was handled here, both for the external intent
		// and for the explicit loadUrl.
		return true;
	}
}
