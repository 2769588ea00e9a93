/*
 * Searches clubs by a type string from the "type" intent extra and shows the results in a
 * NestedGridAdapter. onInit finishes when the type is null or empty. Otherwise it titles the
 * screen with the type and sends searchClubs, whose reply goes to clubListCallback. The static
 * toClubList wraps a raw list in an ItemBag.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.NestedGridAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ItemBag;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;

public class ClubListActivity extends BaseActivity {
	
	ProListView clubList;
	TextView countText;
    
	private ImageLoader imageLoader;
    
	NestedGridAdapter clubListAdapter;
	private String clubType;
	
	@Override
	protected final void onInit() {
		super.onInit();

		this.clubType = this.getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(this.clubType)) {
            this.finish();
            return;
        }
		this.setContentView(R.layout.activity_default);
		this.getActionBarView().setTitle("查找俱乐部-" + this.clubType);
		this.setupActionBar();

		this.imageLoader = ImageLoader.getInstance(this.app);
		// The adapter is given the screen width in pixels along with the image loader.
		this.clubListAdapter = new NestedGridAdapter(this, this.metrics.widthPixels, this.imageLoader);
		this.countText = (TextView) this.findViewById(R.id.empty_text);
		this.clubList = (ProListView) this.findViewById(R.id.default_list_view);
		
        // Header and footer are both disabled and no refresh listener is set, so only the single
        // searchClubs request below fills the list.
        this.clubList.setFooterEnabled(false);
        this.clubList.setHeaderEnabled(false);
		this.clubList.setAdapter(this.clubListAdapter);
		
		this.showLoading(R.string.loading);
		this.app.services.match.searchClubs(this.clubType, this.clubListCallback);
	}
	
	/**
	 * Built at construction, before onInit passes it to searchClubs.
	 */
	private ResponseCallback clubListCallback = new ClubListLoadCallback(this, this);
	
	// Wraps a loaded list of clubs.
	static ItemBag toClubList(List list) {
		// Wraps the raw list in an ItemBag.
		return new ItemBag(list);
	}
	
}
