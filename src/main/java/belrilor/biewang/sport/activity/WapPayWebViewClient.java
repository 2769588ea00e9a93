/*
 * Watches page loads in the payment web view and replaces it with the loading view once a finished
 * page reports success.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WapPayWebViewClient extends WebViewClient {
    final CommWapPayActivity activity;

    WapPayWebViewClient(CommWapPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // Success is detected when the text "result=success" appears anywhere in the finished
        // page's URL. Any other page keeps the web view shown.
        if (url.contains("result=success")) {
            activity.webView.setVisibility(View.GONE);
            activity.loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPageStarted(final WebView webView, final String url, final Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }
}
