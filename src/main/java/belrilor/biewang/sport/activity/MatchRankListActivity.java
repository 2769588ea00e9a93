/*
 * Shows a ranking list for the NameValue passed in "instance", and closes at once without one. Its
 * value field is given both to the StatsAdapter and, along with its id, to the rank request. The
 * reply goes to requestCallback while a loading message shows. The list has both header and footer
 * disabled.
 */
package belrilor.biewang.sport.activity;

import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.StatsAdapter;
import belrilor.biewang.sport.model.NameValue;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;

public class MatchRankListActivity extends BaseActivity {
	
	ProListView listView;
	StatsAdapter adapter;
	private NameValue match;
	/**
	 * Empty-state text view from the shared list layout.
	 */
	TextView emptyText;
	// 请求回调
	private ResponseCallback requestCallback = new MatchRankListCallback(this, this);
	
	@Override
	protected final void onInit() {
		super.onInit();
		
        // 请求参数
        match = (NameValue)getIntent().getSerializableExtra("instance");
        // Without a match there is nothing to request, so the screen closes before inflating its
        // layout.
        if (match == null) { finish(); return; }
		
		// 初始化视图
        setContentView(R.layout.activity_list);
        setupActionBar();
        getActionBarView().setTitle("排行榜");
        
        // 初始化UI
        emptyText   = (TextView)findViewById(R.id.empty_view);
        listView    = (ProListView)findViewById(R.id.listview);
        // The adapter is built with match.value and set before the request, so the reply can fill
        // it.
        adapter     = new StatsAdapter(this, match.value);
        listView.setHeaderEnabled(false);
        listView.setFooterEnabled(false);
        listView.setAdapter(adapter);
        
        showLoading(R.string.msg_loading);
        // The same match.value goes to the request as to the adapter, so both work with one value.
        app.services.match.getMatchRank(match.id, match.value, requestCallback);
        
	}

}
