/*
 * Shows one place with a detail tab and a comment tab. It needs a nonzero "id" extra and reads an
 * optional "type" string. onInit then wires the tab group, shows the comment view and hides the
 * detail view. Loading is handed to PlaceDetailHelper: initViews and then loadPlace are called in
 * that order on one helper built with this activity. The tab and scroll listeners are also
 * constructed with this activity.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RadioGroup;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Place2;
import belrilor.biewang.sport.widget.SegmentedRadioGroup;

public class PlaceDetailActivity extends BaseActivity {

	int placeId;
	
	ImageLoader dataManager; 
	
	View detailView,commentView;
	
	SegmentedRadioGroup tabGroup;
	
	private PlaceDetailHelper placeAdapter;
	
	// 上部的一些区域
	ViewGroup headerContainer;
	
	String placeType;
	
	Place2 place;
	
	@Override
	protected final void onInit() {
		super.onInit();

		placeId = getIntent().getIntExtra("id", 0);

		// A missing "id" extra also yields 0, so the screen ends before any layout is set.
		if (placeId == 0) {
			finish();
			return;
		}
		
		// May be null when the intent has no "type" extra; no check is made here.
		placeType = getIntent().getStringExtra("type");
		
		setContentView(R.layout.place_detail);
		
		setupActionBar();
		
		getActionBarView().setTitle(R.string.place_detail);
		
		dataManager = ImageLoader.getInstance(this);

		tabGroup = (SegmentedRadioGroup) findViewById(R.id.tabgroup);
		tabGroup.setOnCheckedChangeListener(tabCheckListener);
		
		headerContainer = (ViewGroup) findViewById(R.id.product_panel);
		
		detailView = findViewById(R.id.product_detail);

		commentView = findViewById(R.id.comment);
		
		detailView.setVisibility(View.GONE);
		commentView.setVisibility(View.VISIBLE);
		
		placeAdapter = new PlaceDetailHelper(this);

		PlaceDetailHelper.initViews(placeAdapter);
		
		PlaceDetailHelper.loadPlace(placeAdapter);
	}
	
	// tab切换的处理例程
	private RadioGroup.OnCheckedChangeListener tabCheckListener = new PlaceDetailCheckedListener(this);
	
	/**
	 * 滚动监听事件
	 */
	AbsListView.OnScrollListener scrollListener = new PlaceDetailScrollListener(this);
}
