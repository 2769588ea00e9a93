/*
 * Member list screen for one activity. onInit checks the activity id from the intent, then sets up
 * a list backed by ActivityMemberAdapter with shared image loading. It shows a loading indicator
 * and requests the members through the activity service. ActivityMemberCallback receives this
 * activity so it can deliver the result into the adapter's screen.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.NewsAdapter2;
import belrilor.biewang.sport.com.ImageLoader;

public class ActivityMemberActivity extends BaseActivity {

    int activityId;
    ImageLoader helper;
    AbsListView.OnScrollListener scrollListener = new ActivityMemberScrollListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new MemberItemClickListener(this);

    private ListView memberList;

    NewsAdapter2 adapter;
    @Override
    protected final void onInit() {
        super.onInit();
        this.activityId = getIntent().getIntExtra("id", 0);
        // An id of 0, which is also the default for a missing extra, closes the screen without
        // loading anything.
        if (activityId == 0)
            finish();
        else {
            setContentView(R.layout.activity_member);
            helper = ImageLoader.getInstance(this);
            memberList = ((ListView) findViewById(R.id.actListView));
            // The adapter is given both this activity and the ImageLoader, so onInit must create
            // helper before this line.
            adapter = new ActivityMemberAdapter(this, this, helper);

            memberList.setAdapter(adapter);
            memberList.setOnScrollListener(scrollListener);
            memberList.setOnItemClickListener(itemClickListener);
            memberList.setDivider(getResources().getDrawable(R.drawable.divider));
            setupActionBar();
            getActionBarView().setTitle(R.string.members_titledef);

            // The loading indicator is shown before the request goes out, so it is visible while
            // the callback is pending.
            showLoading(R.string.Loading);
            app.services.activity.listMembers(activityId, new ActivityMemberCallback(this, this));
        }
    }
}
