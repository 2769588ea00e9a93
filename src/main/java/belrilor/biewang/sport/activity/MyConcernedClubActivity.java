/*
 * Shows the clubs tied to the logged-in user, page by page, with a footer button view added below
 * the list. onInit builds the views and adapter and wires the footer click and refresh listeners.
 * It then shows a loading indicator and requests page 1 with the loader callback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.Button;

import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.NestedGridAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ItemBag;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class MyConcernedClubActivity extends BaseActivity{
	ProListView listView;
	NestedGridAdapter adapter;
	private View footerView;
	private Button footerButton;
	private ImageLoader userManager;
	/**
	 * Page number passed to listClubsByUid. The first request sends 1.
	 */
	int page=1;
	private View.OnClickListener footerClickListener=
	        new MyConcernedClubClickListener(this);
    private ResponseCallback loader=
    		new MyConcernedClubLoadCallback(this,this);
    private RefreshListener refreshListener= 
            new MyConcernedClubPagingListener(this);
    ResponseCallback loadMoreListener=
            new MyConcernedClubMoreCallback(this,this);
    ResponseCallback reloader=
    		new MyConcernedClubRefreshCallback(this,this);
    
    /**
     * Wraps a raw list from a response in an ItemBag.
     */
    static ItemBag createClubList(List list){
    	return new ItemBag(list);
    }
    
	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_matchlist);
		getActionBarView().setTitle("我关注的俱乐部");
		setupActionBar();
		userManager=ImageLoader.getInstance(this);
		listView=(ProListView) findViewById(R.id.activity_matchlist);
		// Inflated with no parent, so the footer gets its layout parameters from the list when
		// addFooterView attaches it.
		footerView=View.inflate(this,R.layout.footer_listitem,null);
		footerButton=(Button)footerView.findViewById(R.id.footerView_button);
		footerButton.setOnClickListener(footerClickListener);
		// The nested grid adapter lays out its cells from the full screen width in pixels.
		int screenWidth=super.metrics.widthPixels;
		adapter=new NestedGridAdapter(this,screenWidth,userManager);
		listView.setRefreshListener(refreshListener);
		listView.addFooterView(footerView);
		listView.setFooterEnabled(false);
		showLoading(R.string.progress_loading);
		// Reads userProfile.id, so a logged-in user is required before this screen opens.
		app.services.match.listClubsByUid(app.userProfile.id,page,loader);
	}

}
