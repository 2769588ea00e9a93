/*
 * Shows a paged list of goods for the user's current city. On init it builds the list view,
 * attaches the click, scroll and load-more listeners (each built with this activity), shows a
 * loading message and requests page one. With no "type" extra it asks for the city's best goods
 * under a fixed title. Otherwise it asks for that type's sport goods and formats the type into the
 * title. Either reply goes to requestCallback.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.DetailAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

/**
 * 商品列表
 *
 */
public class GoodsListActivity extends BaseActivity {

	ProListView listView;
	DetailAdapter adapter;
	ImageLoader imageLoader;
	/**
	 * Replaced in onInit by the "type" extra, which may be null.
	 */
	String goodsType = "";
	/**
	 * Page number sent with each goods request; it is still 1 for the first request in onInit.
	 */
	int page = 1;
	AbsListView.OnScrollListener scrollListener = new GoodsListScrollListener(this);
	// 请求回调
	private ResponseCallback requestCallback = new GoodsListRefreshCallback(this, this);
	// 项点击响应
	private AdapterView.OnItemClickListener itemClickListener  = new GoodsListItemClickListener(this);
	// 刷新监听
	private RefreshListener loadMoreListener   = new GoodsListLoadListener(this);
	// 刷新回调
	ResponseCallback refreshCallback     = new GoodsListLoadMoreCallback(this, this);

	@Override
	protected final void onInit() {
		super.onInit();

		// 初始化视图
		setContentView(R.layout.activity_list);
		setupActionBar();

		// 初始化
		imageLoader = ImageLoader.getInstance(this);
		listView    = (ProListView)findViewById(R.id.listview);
		adapter     = new DetailAdapter(this, imageLoader);
		listView.setOnItemClickListener(itemClickListener);
		// This list has its header disabled, while loading more goes through loadMoreListener.
		listView.setHeaderEnabled(false);
		listView.setRefreshListener(loadMoreListener);
		listView.setOnScrollListener(scrollListener);

		// 请求数据
		showLoading(R.string.msg_loading);
		goodsType = getIntent().getStringExtra("type");
		// A null and an empty type both take the best-goods branch, since TextUtils.isEmpty treats
		// them alike.
		if (TextUtils.isEmpty(goodsType)) {
			this.getActionBarView().setTitle("编辑精选");
			app.services.shop.getCityBestGoods(app.getLocation().name, page, requestCallback);
		} else {
			// The label_sport_goods_text string is a format with the type string filled into it.
			this.getActionBarView().setTitle(String.format(getString(R.string.label_sport_goods_text), goodsType));
			app.services.shop.getCitySportGoods(app.getLocation().name, goodsType, page, requestCallback);
		}
	}
}
