/*
 * Screen for posting a relationship category: the user picks one of the bundled icons from a grid
 * and enters text, and a submit action in the action bar sends it. onInit loads each icon once
 * into catBitmaps and into the grid adapter in the same order, so grid position i, catBitmaps[i]
 * and catIconNames[i] all refer to the same icon. selectedCategory starts on the first icon. The
 * click listener, text watcher and post callback are separate classes that reach this activity's
 * fields.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Bitmap;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.BitmapAdapter;
import belrilor.biewang.sport.data.DataHub;
import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.request.ResponseCallback;

/**
 * 关系分类发布页面
 */
public class RelationShipCatPostActivity extends BaseActivity {
	ImageView iconView;
	EditText contentEdit;
	private GridView catGrid;
	private BitmapAdapter catAdapter;
	Bitmap[] catBitmaps;
	/**
	 * Twenty-four asset names, loaded by DataHub.loadBitmap; their order is the grid order.
	 */
	public final String[] catIconNames = new String[] { "icon_cat1.png", "icon_cat2.png", "icon_cat3.png",
		"icon_cat4.png", "icon_cat5.png", "icon_cat6.png", "icon_cat7.png", "icon_cat8.png", "icon_cat9.png",
		"icon_cat10.png", "icon_cat11.png", "icon_cat12.png", "icon_cat13.png", "icon_cat14.png", "icon_cat15.png",
		"icon_cat16.png", "icon_cat17.png", "icon_cat18.png", "icon_cat19.png", "icon_cat20.png", "icon_cat21.png",
		"icon_cat22.png", "icon_cat23.png", "icon_cat24.png" };

	/**
	 * init控件
	 */
	@Override
	protected final void onInit() {
		super.onInit();

		setContentView(R.layout.activity_relationship_cat_post);
		setupActionBar();

		getActionBarView().setTitle(R.string.relation_ship_title_text);

		getActionBarView().addRightItem(new RelationShipPostSubmitAction(this, getString(R.string.post_submit_title)));

		// 添加分类适配器，加载分类图片
		catAdapter = new BitmapAdapter(getBaseContext());
		int length = catIconNames.length;
		catBitmaps = new Bitmap[length];
		for (int i = 0; i < length; i++) {
			Bitmap catBitmap = DataHub.loadBitmap(getBaseContext(), catIconNames[i]);
			catBitmaps[i] = catBitmap;
			catAdapter.add(catBitmap);
		}

		// 初始化界面的控件
		iconView = (ImageView) findViewById(R.id.sent_history_show_pic);
		// The preview starts on the first icon, matching the icon name used for selectedCategory
		// below.
		iconView.setImageBitmap(catBitmaps[0]);

		contentEdit = (EditText) findViewById(R.id.sent_history_content);

		catGrid = (GridView) findViewById(R.id.pic_grid_view);
		catGrid.setAdapter(catAdapter);

		// Built with an empty first argument, the first icon's name and the current user's id.
		selectedCategory = new Category("", catIconNames[0], app.userProfile.id);

		contentEdit.addTextChangedListener(contentWatcher);
		catGrid.setOnItemClickListener(catItemClickListener);
	}

	// 当前选择的关系图片
	Category selectedCategory;

	// 创建关系接口的回调
	ResponseCallback postCallback = new RelationShipPostCallback(this, this);

	// 选择关系图片，绑定事件
	private AdapterView.OnItemClickListener catItemClickListener = new RelationShipCatItemClickListener(this);
	// 输入内容的监听
	private TextWatcher contentWatcher = new PostLengthWatcher(this);
}
