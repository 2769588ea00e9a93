/*
 * Opens a web payment page for the order in the "id" extra. It posts the user id, access token and
 * order id to the trade endpoint inside a WebView with JavaScript enabled. Page events go to a
 * WebViewClient built with this activity, and the close button has its own listener.
 */
package belrilor.biewang.sport.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.SportApiClient;

import org.apache.http.util.EncodingUtils;

@SuppressLint("SetJavaScriptEnabled")
public class CommWapPayActivity extends BaseActivity {

    WebView webView;
    View loadingView;
    private int orderId;
    private Button payButton;

    @Override
    protected final void onInit() {
        super.onInit();

        orderId = getIntent().getIntExtra("id", 0);
        // A missing extra also yields 0, so the screen closes without an order.
        if (orderId == 0) {
            finish();
            return;
        }
        setContentView(R.layout.common_wappay);

        loadingView = findViewById(R.id.layout_loading);
        payButton = (Button) findViewById(R.id.btn_close);

        webView = (WebView) findViewById(R.id.web_reader);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // A wide viewport with overview mode scales the page to fit the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WapPayWebViewClient(this));

        payButton.setOnClickListener(new WapPayCloseListener(this));

        // Form-style body, for example "uid=7&access_token=<token>&id=42".
        String data = "uid=" + app.userProfile.id +
                "&access_token=" + app.services.getAccessToken() +
                "&id=" + orderId;
        String url = SportApiClient.buildUrl("alipay/trade/");
        // postUrl sends the UTF-8 bytes as the POST body of the request.
        webView.postUrl(url, EncodingUtils.getBytes(data, "utf-8"));
    }
}
