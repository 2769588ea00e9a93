/*
 * Lets the user pick several sport types from a grouped, expandable list and save them. Types come
 * from the session's type store, and the keys in the "type" extra are preselected on the adapter
 * data. A right action-bar item starts the save, with the reply going to callback. community holds
 * the profile taken from the app's temporary object slot "instance".
 */
package belrilor.biewang.sport.activity;

import android.widget.ExpandableListView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.GroupedListAdapter;
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.request.ResponseCallback;

public class CommMultiSportTypeActivity extends BaseActivity {

    ExpandableListView listView;
    GroupedListAdapter adapter;
    UserProfile community;
    private TypeSelection sportTypes;

    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.common_sport_list);
        setupActionBar();

        community = (UserProfile) app.takeTempObject("instance");
        sportTypes = app.sessionManager.types.getTypes();
        adapter = new GroupedListAdapter(this, sportTypes);
        // Marks the caller's keys as selected before the adapter is attached to the list.
        adapter.getData().selectKeys(getIntent().getStringExtra("type"));

        getActionBarView().addRightItem(new SportTypeSaveAction(this));

        listView = (ExpandableListView) findViewById(R.id.list_main);
        listView.setAdapter(adapter);
        // A cache color hint of 0 makes it transparent, so the list background does not flash
        // while scrolling.
        listView.setCacheColorHint(0);
        listView.setOnGroupExpandListener(groupExpandListener);
        listView.setOnGroupClickListener(groupClickListener);
        listView.setOnChildClickListener(childClickListener);
    }

    /**
     * The group, expand and child listeners are field initializers, so they exist before onInit
     * attaches them.
     */
    private ExpandableListView.OnGroupExpandListener groupExpandListener = new GroupExpandCollapser(this);

    private ExpandableListView.OnGroupClickListener groupClickListener = new GroupClickListener(this);

    private ExpandableListView.OnChildClickListener childClickListener = new ChildClickListener(this);

    ResponseCallback callback = new MultiSportSaveCallback(this, this);
}
