/*
 * Shows a list of teams recruiting players for one recruit type passed in the launching intent.
 * onInit checks the type, builds a pull-to-refresh list with its header and footer turned off, and
 * sends the first page request. The three callbacks are built as field initializers with this
 * activity, so they exist before onInit runs.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.TeamMemberAdapter;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class TeamRecruitListActivity extends BaseActivity
{
    String recruitType = "";
    TextView emptyView;
    ProListView recruitList;
    TeamMemberAdapter recruitAdapter;
    int page = 1;
    
    private ResponseCallback recruitCallback = new TeamRecruitListCallback(this, this);
    private RefreshListener refreshListener = new TeamRecruitRefreshListener(this);
    ResponseCallback loadCallback = new TeamRecruitMoreCallback(this, this);

    @Override protected final void onInit()
    {
        super.onInit();

        // check existance
        recruitType = getIntent().getStringExtra("type");
        // TextUtils.isEmpty is true for both a missing extra and an empty string, so either case
        // closes the screen before any layout is set.
        if (TextUtils.isEmpty(recruitType))
        {
            finish();
            return;
        }

        // view
        setContentView(R.layout.pro_list_activity);
        setupActionBar();
        getActionBarView().setTitle("队员招募");

        // view
        recruitAdapter = new TeamMemberAdapter(this, app.userProfile.id);
        emptyView = (TextView) findViewById(R.id.pro_list_item_empty);
        recruitList = (ProListView) findViewById(R.id.pro_list);
        recruitList.setHeaderEnabled(false);
        recruitList.setFooterEnabled(false);
        recruitList.setRefreshListener(refreshListener);

        // request
        showLoading(R.string.loading);
        // page is still 1 here, so this asks for the first page for the selected city and recruit
        // type; the answer goes to recruitCallback while the loading indicator is up.
        app.services.team.getRecruitPlayerTeamList(app.getSelectedCity(), recruitType, page, recruitCallback);
    }
}
