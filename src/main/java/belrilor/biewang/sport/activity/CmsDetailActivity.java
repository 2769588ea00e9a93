/*
 * Shows an article page in a WebView, loading the URL stored in the Ticket's seat field. The
 * action bar holds a comment item and a custom back item. The back key walks back through the
 * WebView's history and closes the activity only when there is no page to return to.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Ticket;
import belrilor.biewang.sport.widget.MyActionBar;
import belrilor.biewang.sport.widget.TextAction;

public class CmsDetailActivity extends BaseActivity {
    
    WebView webView;
    
    Ticket article;
    
    private TextAction commentMenuItem;
    
    @Override
    protected final void onInit() {
        super.onInit();
        
        this.article = (Ticket) this.getIntent().getSerializableExtra("instance");
        // Finishes if no Ticket was passed or if its seat, the URL to load, is null or empty.
        if (this.article == null || TextUtils.isEmpty(article.seat)) {
            this.finish();
            return;
        }
        this.setContentView(R.layout.fragment_player_biewang_detail);
        this.getActionBarView().setTitle("体育人间");

        this.commentMenuItem = new CmsDetailCommentAction(this, "查看评论");

        this.webView = (WebView) this.findViewById(R.id.web_view);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport together with overview mode lets the page lay out at its own width and
        // then scale to fit the screen.
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.setWebViewClient(new CmsDetailWebViewClient(this));
        this.webView.loadUrl(this.article.seat);
        
        // This calls the override below, so only the back item is added on the left. The right
        // side is then cleared so the comment item is the only right item.
        this.setupActionBar();
        this.getActionBarView().clearRightItems();
        this.getActionBarView().addRightItem(this.commentMenuItem);
    }
    
    @Override
    public final void setupActionBar() {
        MyActionBar actionBar = this.getActionBarView();
        if (actionBar != null) {
            actionBar.addLeftItem(new CmsDetailBackAction(this));
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with no web history finishes the activity, and back with history goes one page
        // back; both consume the key by returning true. Any other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !this.webView.canGoBack()) {
            this.finish();
        } else if (keyCode == KeyEvent.KEYCODE_BACK
        && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

}
