/*
 * Shows SnsPageActivity's progress bar only while a page loads, and keeps link navigation inside
 * the same WebView.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class SnsWebViewClient extends WebViewClient
{

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Every URL is loaded in this view and true is returned, so WebView does not hand the link
        // to another app.
        view.loadUrl(url);
        return true;
    }

    SnsWebViewClient(SnsPageActivity activity)
    {
        super();
        this.activity = activity;
    }

    final SnsPageActivity activity;
}
