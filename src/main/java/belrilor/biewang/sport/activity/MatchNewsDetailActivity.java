/*
 * Shows a news note whose text field holds the URL to load, in a WebView set up like the
 * introduction screen. The action bar gets a back item and a single comment item. The back key
 * walks the web history before it finishes the screen. Timers are paused on pause and resumed on
 * resume. When the screen is finishing, the page is swapped for about:blank and the layout for an
 * empty FrameLayout.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Note;
import belrilor.biewang.sport.widget.MyActionBar;
import belrilor.biewang.sport.widget.TextAction;

public class MatchNewsDetailActivity extends BaseActivity {
	/**
	 * Holds the page URL in its text field; a note with empty text closes the screen.
	 */
	Note news;
	WebView webView;
    private TextAction commentMenu;

	@Override
	protected final void onInit() {
		super.onInit();

        // 请求参数
        news = (Note)getIntent().getExtras().get("instance");
        if(news == null || TextUtils.isEmpty(news.text)) { finish(); return; }
        
        setContentView(R.layout.activity_webview);
        getActionBarView().setTitle("赛事新闻");
        webView = (WebView)findViewById(R.id.wv_content);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY); //滚动条风格，为0就是不给滚动条留空间，滚动条在WebView内
        webView.getSettings().setJavaScriptEnabled(true);           // 对WebPages中的Javascript进行解析
        webView.getSettings().setUseWideViewPort(true);             // 支持viewport宽度设置
        webView.getSettings().setLoadWithOverviewMode(true);        // 缩放适应
        webView.getSettings().setLoadsImagesAutomatically(true);    // 设置WebView是否自动加载图片资源
        webView.setWebChromeClient(new WebChromeClient());          // 设置网页浏览时，可执行弹出框, javascript
        webView.setWebViewClient(new MatchNewsWebViewClient(this));
        // The note's text is used as the address to load.
        webView.loadUrl(news.text);                                       // 加载URL
        setupActionBar();

        // 添加功能项
        commentMenu = new MatchNewsCommentAction(this, "查看评论");
        // Right items are cleared first, so the comment item is the only one shown there.
        getActionBarView().clearRightItems();
        getActionBarView().addRightItem(commentMenu);
        
	}

    @Override
    public final void setupActionBar() {
        MyActionBar actionBar = getActionBarView();
        if(actionBar != null) {
           //返回上一级
            actionBar.addLeftItem(new MatchNewsBackAction(this));

        }
    }
    // 返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();    // goBack()表示返回WebView的上一页面
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers pauses timers for every WebView in the process, not just this one, which is
        // why onResume must resume them.
        webView.pauseTimers();            // 暂停网页中的计时器
        if (isFinishing()) {              // 当前acticity要被销毁的时候释放webview
            webView.loadUrl("about:blank");
            setContentView(new FrameLayout(this));    // 如果不做以上处理，旧页面的动画声音之类还无法被clear掉
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the process-wide pauseTimers from onPause; without this, web timers stay stopped
        // after returning.
        webView.resumeTimers();     // 改变状态，让页面动画可以继续运行

    }
}
