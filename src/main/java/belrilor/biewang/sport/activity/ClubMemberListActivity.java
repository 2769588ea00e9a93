/*
 * Shows the members of one club, identified by the int "id" extra, in a paged list. Its adapter
 * also gets a TypeSelection from the session manager. onInit finishes when the id is missing or 0;
 * otherwise it requests page pageIndex from listClubMembers into memberCallback. Scrolling, item
 * clicks and load-more are handled by separate listener classes that receive this activity, and
 * refreshCallback is package-visible for them.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.MemberListAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class ClubMemberListActivity extends BaseActivity {
	
	ProListView memberList;
	TextView countText;
    
	private TypeSelection memberProvider;
	MemberListAdapter memberAdapter;
    
	ImageLoader imageLoader;
	
	Integer clubId;
	int pageIndex = 1;
	
	@Override
	protected final void onInit() {
		super.onInit();

		// getIntExtra returns 0 when the extra is absent, so 0 serves as the missing-id marker and
		// an id of 0 is rejected too.
		this.clubId = this.getIntent().getIntExtra("id", 0);
        if (this.clubId == 0) {
            this.finish();
            return;
        }
		this.setContentView(R.layout.activity_default);
		this.getActionBarView().setTitle("成员");
		this.setupActionBar();

		this.imageLoader = ImageLoader.getInstance(this.app);
		// The session's TypeSelection is handed to the adapter below.
		this.memberProvider = this.app.sessionManager.types.getTypes();

		this.countText = (TextView) this.findViewById(R.id.empty_text);
		this.memberList = (ProListView) this.findViewById(R.id.default_list_view);

		this.memberAdapter = new MemberListAdapter(this, this.imageLoader, this.memberProvider);

        // Only the header is disabled; the refresh listener and scroll listener stay attached for
        // paging.
        this.memberList.setHeaderEnabled(false);
		this.memberList.setOnItemClickListener(this.itemClickListener);
		this.memberList.setRefreshListener(this.loadMoreListener);
		this.memberList.setOnScrollListener(this.scrollListener);
		
		this.showLoading(R.string.loading);
		this.app.services.match.listClubMembers(this.clubId, pageIndex, this.memberCallback);
	}
	
	AbsListView.OnScrollListener scrollListener = new ClubMemberScrollListener(this);
	
	private ResponseCallback memberCallback = new ClubMemberRefreshCallback(this, this);
	private AdapterView.OnItemClickListener itemClickListener = new ClubMemberItemClickListener(this);
	private RefreshListener loadMoreListener = new ClubMemberLoadListener(this);
	
	ResponseCallback refreshCallback = new ClubMemberMoreCallback(this, this);
	
}
