/*
 * Opens the "url" extra in a WebView with JavaScript, a wide viewport and overview zoom enabled,
 * and closes at once when the URL is null or empty. setupActionBar is overridden to add only a
 * back item. The back key walks the WebView's history before it finishes the screen.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.MyActionBar;

/**
 * 赛事介绍
 *
 */
public class MatchIntroductionActivity extends BaseActivity {
    // 请求参数
    private String url;
    // 网页视图
    WebView webView;
	@Override
	protected final void onInit() {
		super.onInit();


        // 请求参数
        url = getIntent().getStringExtra("url");
        // A null or empty URL closes the screen before any layout is set.
        if(url == null || TextUtils.isEmpty(url)) { finish(); return; }
        
        // 初始化视图
        setContentView(R.layout.activity_webview);
        getActionBarView().setTitle("赛事介绍");
        webView = (WebView)findViewById(R.id.wv_content);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY); //滚动条风格，为0就是不给滚动条留空间，滚动条在WebView内
        webView.getSettings().setJavaScriptEnabled(true);           // 对WebPages中的Javascript进行解析
        webView.getSettings().setUseWideViewPort(true);             // 支持viewport宽度设置
        webView.getSettings().setLoadWithOverviewMode(true);        // 缩放适应
        webView.getSettings().setLoadsImagesAutomatically(true);    // 设置WebView是否自动加载图片资源
        webView.setWebChromeClient(new WebChromeClient());          // 设置网页浏览时，可执行弹出框, javascript
        // Page events go to a client built with this activity.
        webView.setWebViewClient(new MatchIntroWebViewClient(this));
        webView.loadUrl(url);                                       // 加载URL
        // Runs after loading starts. This override adds the back item and does not call super.
        setupActionBar();

	}

    @Override
    public final void setupActionBar() {
        MyActionBar actionBar = getActionBarView();
        // When there is no action bar view, no back item is added.
        if(actionBar != null) {
           //返回上一级
            actionBar.addLeftItem(new MatchIntroBackAction(this));

        }
    }
    // 返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page while there is one and only finishes on the first
        // page. Other keys go to the base handler. Both back branches return true, consuming the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();    // goBack()表示返回WebView的上一页面
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
