/*
 * Shows a banner's web page in a WebView with back, forward and reload buttons. The user id and
 * access token are appended to the page address. The screen closes at once when no banner or no
 * content arrives. A JavaScript object named backend lets the page open a place's detail screen;
 * that call is posted to the UI thread through the shared handler. The back key and the action
 * bar's left item both step back through the page history first, and close the screen only when
 * there is no history.
 */
package belrilor.biewang.sport.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Banner;
import belrilor.biewang.sport.widget.ActionBarAction;
import belrilor.biewang.sport.widget.MyActionBar;

public class SubjectMainActivity extends BaseActivity {

    private ImageButton backButton, forwardButton, refreshButton; WebView webView;
    private Banner subjectItem;
    /**
     * A Handler made with no arguments is bound to the thread that builds the activity. MyObject
     * posts through it so its work runs there.
     */
    public Handler handler = new Handler();

    @Override
    @SuppressLint("JavascriptInterface")
    protected final void onInit() {
        super.onInit();
        subjectItem = (Banner) getIntent().getSerializableExtra("instance");
        // Without content there is no address to load, so the screen closes before any layout is
        // set.
        if (subjectItem == null || TextUtils.isEmpty(subjectItem.content)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_subject_main);
        getActionBarView().setTitle(subjectItem.title);
        backButton = (ImageButton) findViewById(R.id.prev);
        forwardButton = (ImageButton) findViewById(R.id.next);
        refreshButton = (ImageButton) findViewById(R.id.reload);
        backButton.setOnClickListener(backListener);
        forwardButton.setOnClickListener(forwardListener);
        refreshButton.setOnClickListener(reloadListener);

        webView = (WebView) findViewById(R.id.subject);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // JavaScript is needed both for the page's own scripts and for the backend object.
        webView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays the page out at its own width and zooms
        // out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // hide loading when loading finished
                super.onPageFinished(view, url);
                // Pairs with showLoading in onPageStarted, so each navigation shows and then hides
                // the loading screen.
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // show loading when starting
                showLoading(R.string.loading);
                super.onPageStarted(view, url, favicon);
            }
        });

        // Start loading the webpage with the user id and access token
        String idPart = "&uid=" + app.userProfile.id + "&access_token=" + app.services.getAccessToken();
        // idPart starts with "&", so the content must already hold a query string. Example:
        // content "p?a=1" gives ".../p?a=1&uid=5&access_token=...".
        String request = "https://app.example/" + subjectItem.content + idPart;
        webView.loadUrl(request);
        // Initialize the action bar
        setupActionBar();

        // The page reaches this object as "backend".
        webView.addJavascriptInterface(new MyObject(this, this, handler), "backend");
    }

    @Override
    public final void setupActionBar() {
        MyActionBar actionBar = getActionBarView();
        // Without an action bar view, no left item is added.
        if (null != actionBar) {
            actionBar.addLeftItem(new ActionBarAction() {
                @Override
                public void performAction(final View view) {
                    // Go back one step or finish
                    if (!webView.canGoBack()) {
                        // No page history left, so the left item closes the screen.
                        finish();
                    } else {
                        webView.goBack();
                    }
                }
            });
        }
    }

    public static class MyObject {

        private final SubjectMainActivity activity;
        private Handler handler = null;
        private WebView webView = null;

        /**
         * The webView field is looked up from the context activity by the text_exchange_remark id.
         */
        public MyObject(SubjectMainActivity activity, SubjectMainActivity context, Handler handler) {
            this.activity = activity;
            this.webView = (WebView) context.findViewById(R.id.text_exchange_remark);
            this.handler = handler;
        }

        @JavascriptInterface
        public void jumpPlace(final int id) {
            // Methods marked @JavascriptInterface run off the UI thread, so the screen is started
            // from a posted Runnable.
            handler.post(new Runnable() {
                public void run() {
                    // Jump to another activity
                    activity.startActivity(new Intent(activity.getSelf(), PlaceDetailActivity.class).putExtra("id",
                            id));
                }
            });
        }
    }

    // Override key code when pressing the back button
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both back branches return true, so the key never reaches the default handling; other
        // keys still do.
        if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unlike the action bar item, this button does nothing when there is no history.
            if (webView.canGoBack()) {
                webView.goBack();
            }
        }
    };

    View.OnClickListener forwardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        }
    };

    View.OnClickListener reloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            webView.reload();
        }
    };

}
