/*
 * Lists the teams entered in a match. The "id" extra, stored as teamId, is the value passed to
 * getMatchTeams. A ClubLevelAdapter is created with a shared ImageLoader, and item click and
 * scroll listeners are attached to the ProListView. The request then starts behind a loading
 * indicator, with a callback built with this activity.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ClubLevelAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;

public class MatchTeamListActivity extends BaseActivity {

	ProListView proListView;
	/**
	 * Holds the id from the intent. The value 0, which is also the default when the extra is
	 * missing, closes the screen.
	 */
	private int teamId = 0;
	ClubLevelAdapter listAdapter;
	TextView emptyView;
	ImageLoader imageHelper;
	AbsListView.OnScrollListener scrollListener = new MatchTeamListScrollListener(
			MatchTeamListActivity.this);
	private ResponseCallback teamCallback = new TeamListApiCallback(this, this);
	private AdapterView.OnItemClickListener itemClickListener = new TeamListItemClickListener(
			MatchTeamListActivity.this);

	@Override
	protected final void onInit() {
		super.onInit();
		teamId = getIntent().getIntExtra("id", 0);
		if (teamId == 0) {
			finish();
			return;
		}
		setContentView(R.layout.activity_match_latest);

		setupActionBar();
		getActionBarView().setTitle("参赛队伍");

		// The same loader instance is handed to the adapter for the list's images.
		imageHelper = ImageLoader.getInstance(MatchTeamListActivity.this);
		emptyView = (TextView) findViewById(R.id.txt_empty);
		proListView = (ProListView) findViewById(R.id.list_match);
		listAdapter = new ClubLevelAdapter(MatchTeamListActivity.this,
				imageHelper);
		proListView.setHeaderEnabled(false);
		proListView.setFooterEnabled(false);
		proListView.setOnItemClickListener(itemClickListener);
		proListView.setOnScrollListener(scrollListener);

		showLoading(R.string.progress_comment_load);
		app.services.match.getMatchTeams(teamId, teamCallback);
	}
}
