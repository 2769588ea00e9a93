/*
 * Shows a reporter ranking for the id passed in the intent, with header views for one entry's
 * avatar, name, score and rank and a ranked list below. onInit checks the id, builds the list and
 * adapter, and shows a loading indicator. It then sends two requests together: getReporterRank
 * into rankInfoCallback and getMatchReporterRank into rankListCallback. Those callbacks are
 * separate classes holding this activity.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.RankingAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;

/**
 * 报道排名页面
 */
public class ReportRankActivity extends BaseActivity {
    ImageView avatarView;
    TextView rankText;
    TextView nameText;
    TextView scoreText;
    private int rankId;
    private ListView rankList;
    RankingAdapter rankAdapter;
    ImageLoader imageLoader;
    /**
     * Created at construction, so it exists when onInit attaches it.
     */
    AbsListView.OnScrollListener scrollListener = new ReportRankScrollListener(this);
    private ResponseCallback rankInfoCallback = new ReportRankInfoCallback(this, this);
    private ResponseCallback rankListCallback = new ReportRankListCallback(this, this);

    /**
     * init控件
     */
    @Override
    protected final void onInit() {
        super.onInit();
        rankId = getIntent().getIntExtra("id", 0);
        // 0 is the default when the extra is missing.
        if (rankId == 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_ranking);
        setupActionBar();

        rankList = (ListView) findViewById(R.id.ranking_list_view);

        avatarView = (ImageView) findViewById(R.id.user_avatar_image_view);
        nameText = (TextView) findViewById(R.id.text_user_name);
        scoreText = (TextView) findViewById(R.id.text_score);
        rankText = (TextView) findViewById(R.id.text_rank);

        imageLoader = ImageLoader.getInstance(this);
        rankAdapter = new RankingAdapter(this, imageLoader);
        rankList.setAdapter(rankAdapter);
        rankList.setOnScrollListener(scrollListener);

        showLoading(R.string.prgrossbar_status1);
        // Both requests go out at once with the same id, and neither waits for the other.
        app.services.match.getReporterRank(rankId, rankInfoCallback);
        app.services.match.getMatchReporterRank(rankId, rankListCallback);
    }
}
