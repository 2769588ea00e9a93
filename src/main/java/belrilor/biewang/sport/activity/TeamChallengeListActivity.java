/*
 * Lists teams open to a challenge for the type passed in the "type" extra, and closes when that
 * extra is missing or empty. onInit requests page 1 with loadCallback. loadMoreListener and
 * refreshCallback are created for the requests that come after it.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.MatchTeamAdapter;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class TeamChallengeListActivity extends BaseActivity {

    /**
     * page starts at 1 and is sent as the first request's page.
     */
    String type = ""; int page = 1; ProListView list; MatchTeamAdapter adapter; TextView emptyText;

    // Load the recent team
    private ResponseCallback loadCallback = new TeamChallengeListCallback(this, this);

    private RefreshListener loadMoreListener = new TeamChallengeRefreshListener(this);

    ResponseCallback refreshCallback = new TeamChallengeMoreCallback(this, this);

    @Override
    protected final void onInit() {
        super.onInit();
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_team_list);

        setupActionBar();
        getActionBarView().setTitle("约战");

        // The adapter receives the current user's id.
        adapter = new MatchTeamAdapter(this, app.userProfile.id);
        emptyText = (TextView) findViewById(R.id.empty);
        // Add list view
        list = (ProListView)findViewById(R.id.list1);
        // Both of the list's own header and footer are turned off, though the refresh listener is
        // still attached.
        list.setHeaderEnabled(false);
        list.setFooterEnabled(false);
        list.setRefreshListener(loadMoreListener);
        // The loading screen is shown before the request is sent.
        showLoading(R.string.loading);
        // Load the recent team
        app.services.team.getArrangeGameTeamList(app.getSelectedCity(), type, Integer.valueOf(page), loadCallback);
    }
}
