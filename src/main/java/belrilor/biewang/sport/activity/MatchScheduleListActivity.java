/*
 * Loads a match's schedule rounds into a list. The "id" extra names the match, and a RoundAdapter
 * is bound to the ProListView. The loading indicator is shown first, then getMatchSchedule starts
 * with a callback built with this activity.
 */
package belrilor.biewang.sport.activity;

import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.RoundAdapter;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;

public class MatchScheduleListActivity extends BaseActivity {

	private Integer matchId;
	ProListView proListView;
	RoundAdapter listAdapter;
	TextView emptyView;

	private ResponseCallback scheduleCallback = new MatchScheduleListCallback(
			MatchScheduleListActivity.this, this);

	@Override
	protected final void onInit() {
		super.onInit();
		matchId = getIntent().getIntExtra("id", 0);
		// getIntExtra returns the default 0 when the extra is absent. So 0 means no match was
		// given, and the screen closes before any layout is set.
		if (matchId == 0) {
			finish();
			return;
		}
		setContentView(R.layout.activity_match_latest);

		setupActionBar();
		getActionBarView().setTitle("比赛赛程");

		emptyView = (TextView) findViewById(R.id.txt_empty);
		proListView = (ProListView) findViewById(R.id.list_match);

		listAdapter = new RoundAdapter(MatchScheduleListActivity.this);
		proListView.setHeaderEnabled(false);
		proListView.setFooterEnabled(false);
		proListView.setAdapter(listAdapter);

		showLoading(R.string.progress_comment_load);
		app.services.match.getMatchSchedule(matchId, scheduleCallback);

	}
}
