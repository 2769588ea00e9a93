/*
 * Shows orders under a segmented tab group, with a list panel and an empty panel. onInit wires the
 * tab listener and starts with the list hidden and the empty panel visible. It then builds two
 * helpers, OrderListsHolder and OrderCenterHelper, each given this activity, and checks tab_0
 * last. If tab_0 was not already checked, that fires tabCheckListener, by which point both helpers
 * and both panels already exist.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.widget.SegmentedRadioGroup;

public class OrderCenterActivity extends BaseActivity {

	SegmentedRadioGroup tabGroup;

	View listPanel, emptyPanel;
	
	OrderListsHolder pendingAdapter;
	
	OrderCenterHelper finishedAdapter;
	
	ImageLoader dataManager; 
	
	@Override
	protected final void onInit() {
		super.onInit();

		setContentView(R.layout.order_list);

		setupActionBar();
		
		dataManager = ImageLoader.getInstance(this);

		tabGroup = (SegmentedRadioGroup) findViewById(R.id.tabgroup);
		tabGroup.setOnCheckedChangeListener(tabCheckListener);
		
		listPanel = findViewById(R.id.list);

		emptyPanel = findViewById(R.id.empty);
		
		listPanel.setVisibility(View.GONE);
		emptyPanel.setVisibility(View.VISIBLE);
		
		pendingAdapter = new OrderListsHolder(this);
		
		finishedAdapter = new OrderCenterHelper(this);

		((RadioButton) findViewById(R.id.tab_0)).setChecked(true);
	}

	private RadioGroup.OnCheckedChangeListener tabCheckListener = new OrderCenterTabListener(this);

	public AbsListView.OnScrollListener scrollListener = new OrderListScrollListener(this);

}
