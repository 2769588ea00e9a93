/*
 * Mirrors the WebView's loading progress, from 0 to 100, onto the progress bar of SnsPageActivity
 * after the default handling.
 */
package belrilor.biewang.sport.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class SnsChromeClient extends WebChromeClient
{

    @Override
    public final void onProgressChanged(WebView view, int newProgress)
    {
        super.onProgressChanged(view, newProgress);
        activity.progressBar.setProgress(newProgress);
    }

    SnsChromeClient(SnsPageActivity snspageactivity)
    {
        super();
        activity = snspageactivity;
    }

    final SnsPageActivity activity;
}
