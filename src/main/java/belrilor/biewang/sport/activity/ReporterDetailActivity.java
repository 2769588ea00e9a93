/*
 * Shows one post with its comments and a comment input. onInit checks the id, sets up the input,
 * the comment list and its adapter, and requests the post detail into a callback object.
 * loadComments fetches comments relative to the adapter's last id into reloadCallback, while
 * refresh and load-more use their own callbacks. Long presses and delete confirmation go through
 * dialog listeners, and prepareReply fills the input when replying to another user. All these
 * helpers are separate classes holding this activity.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ImageListAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.model.Schedule;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

/**
 * 帖子详情页面
 */
public class ReporterDetailActivity extends BaseActivity {

    int reporterId;
    Post reportInfo;
    // 头部的适配器
    ReporterDetailHeaderHolder headerHolder;
    // 点赞和评论的适配器
    ImageListAdapter commentAdapter;
    // 进行刷新的列表
    ProListView commentList;
    Schedule schedule;
    // 评论的文本框
    EditText inputEdit;
    // 评论
    Button sendButton;
    // 图片下载工具
    ImageLoader imageLoader;
    // 设置滚动事件变化
    AbsListView.OnScrollListener scrollListener = new ReporterDetailScrollListener(this);
    // 发送评论
    private View.OnClickListener submitListener = new ReporterDetailSubmitListener(this);
    // 载入更多和刷新数据
    RefreshListener pagingListener = new ReporterDetailPagingListener(this);

    ResponseCallback reloadCallback = new ReporterDetailReloadCallback(this, this);
    ResponseCallback refreshCallback = new ReporterDetailRefreshCallback(this, this);
    ResponseCallback loadMoreCallback = new ReporterDetailLoadMoreCallback(this, this);
    // 监听页面
    AdapterView.OnItemClickListener itemClickListener = new ReporterDetailItemClickListener(this);
    // 监听长按事件
    AdapterView.OnItemLongClickListener itemLongClickListener = new ReporterDetailItemLongClickListener(this);
    // 确认是否删除帖子
    DialogInterface.OnClickListener negativeListener = new DeleteConfirmListener(this);
    // 确认是否删除帖子
    DialogInterface.OnClickListener positiveListener = new ReporterDetailDeleteClickListener(this);

    // 回复他人时预填评论框，id为0时清空
    static void prepareReply(ReporterDetailActivity activity, int userId, String name) {
        // The input is pre-filled only for a positive id that is not the current user and a
        // non-empty name. For example, id 5 with the user being 3 and name "A" gives the reply_to
        // text for "A" with the cursor at the end. Id 0 clears the input, and a negative id or the
        // user's own id leaves it unchanged.
        if (userId > 0 && userId != activity.app.userProfile.id.intValue() && !TextUtils.isEmpty(name)) {
            activity.inputEdit.setText(activity.getString(R.string.reply_to, name));
            activity.inputEdit.requestFocus();
            activity.inputEdit.setSelection(activity.inputEdit.getText().toString().length());
        } else if (userId == 0) {
            activity.inputEdit.setText("");
        }
    }

    static void addRightAction(ReporterDetailActivity activity) {
        // Adds the share action class, labelled with the delete text.
        activity.getActionBarView().addRightItem(
                new ReporterDetailShareAction(activity, activity.getString(R.string.action_delete)));
    }

    static void loadComments(ReporterDetailActivity activity) {
        // Uses the adapter's current last id, so each call depends on what the adapter already
        // holds.
        activity.app.services.news.getNewsComments(activity.reporterId, activity.commentAdapter.getLastId(),
                Direction.Before, activity.reloadCallback);
    }

    /**
     * init控件
     */
    @Override
    protected final void onInit() {
        super.onInit();
        reporterId = getIntent().getIntExtra("id", 0);
        // 0 is the default when the extra is missing. The screen then closes without sending the
        // detail request below.
        if (reporterId == 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_comment);
        setupActionBar();

        getActionBarView().setTitle(R.string.timeline_title);

        imageLoader = ImageLoader.getInstance(this);

        sendButton = (Button) findViewById(R.id.button_comment_send);
        sendButton.setOnClickListener(submitListener);
        inputEdit = (EditText) findViewById(R.id.sent_history_content);

        commentList = (ProListView) findViewById(R.id.left_list_view);
        commentList.setFooterEnabled(false);
        commentList.setOnScrollListener(scrollListener);
        commentAdapter = new ImageListAdapter(this, imageLoader);
        commentAdapter.setCallback(new ReporterDetailUserClickListener(this));
        // 进行刷新
        showLoading(R.string.prgrossbar_status1);
        // The detail request carries null as its second argument, and its reply goes to a new
        // callback object rather than to one of the fields above.
        app.services.news.getNewsDetail(reporterId, null, new ReporterDetailInfoCallback(this, this));
    }

}
