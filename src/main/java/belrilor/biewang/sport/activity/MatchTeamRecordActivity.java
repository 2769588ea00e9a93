/*
 * Shows a team's match record as a list. The "id" extra names the team, and any value that is not
 * positive closes the screen. Otherwise the list gets a refresh listener, and the first page is
 * requested with recordCallback behind a loading indicator.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.MatchAdapter;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class MatchTeamRecordActivity extends BaseActivity {

	ProListView proListView;
	public Integer teamId;
	MatchAdapter recordAdapter;
	View emptyView;
	/**
	 * Page number sent with each record request; the first request uses 1.
	 */
	int pageIndex = 1;
	private ResponseCallback recordCallback = new RecordRefreshCallback(this,
			this);

	private RefreshListener loadMoreListener = new RecordLoadMoreListener(
			MatchTeamRecordActivity.this);
	ResponseCallback refreshCallback = new RecordLoadMoreCallback(
			MatchTeamRecordActivity.this, this);

	@Override
	protected final void onInit() {
		super.onInit();
		teamId = getIntent().getIntExtra("id", 0);
		if (teamId <= 0) {
			finish();
		} else {
			setContentView(R.layout.activity_match_latest);
			setupActionBar();
			getActionBarView().setTitle("队伍战绩");
			recordAdapter = new MatchAdapter(this);
			proListView = (ProListView) findViewById(R.id.list_match);
			proListView.setRefreshListener(loadMoreListener);
			proListView.setHeaderEnabled(false);
			proListView.setFooterEnabled(false);

			emptyView = findViewById(R.id.txt_empty);
			showLoading(R.string.progress_comment_load);

			app.services.match.getTeamRecord(teamId, pageIndex, recordCallback);
		}
	}
}
