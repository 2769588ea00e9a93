/*
 * Goods detail screen. onInit reads the goods id, binds the views with the content hidden, and
 * requests the details. GoodsDetailCallback receives the reply and hands the goods to this screen,
 * which shows them with updateView. The buy listener and the callback reach goods and container
 * through package-private fields.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Journey;

/**
 * 商品详情: loads the goods with the "id" extra; the buy button opens the order screen.
 */
public class GoodsDetailActivity extends BaseActivity {

	Journey goods;
	View container;
	private ImageLoader imageLoader;
	private ImageView goodsImage;
	private TextView nameText;
	private TextView priceText;
	private TextView oldPriceText;
	private TextView pointsText;
	private Button buyButton;

	@Override
	protected final void onInit() {
		super.onInit();

		int id = getIntent().getIntExtra("id", 0);
		// 0 is the default when no id extra was passed, so the screen closes before any layout is
		// set or request is sent.
		if (id == 0) {
			finish();
			return;
		}

		setContentView(R.layout.activity_goods_detail);
		setupActionBar();

		imageLoader = ImageLoader.getInstance(this);
		container = findViewById(R.id.container);
		goodsImage = (ImageView) findViewById(R.id.goodsImage);
		nameText = (TextView) findViewById(R.id.goodsName);
		priceText = (TextView) findViewById(R.id.sellPrice);
		oldPriceText = (TextView) findViewById(R.id.showPrice);
		pointsText = (TextView) findViewById(R.id.soldCount);
		buyButton = (Button) findViewById(R.id.purchase);

		// The content stays hidden until GoodsDetailCallback has the goods.
		container.setVisibility(View.GONE);
		buyButton.setOnClickListener(new GoodsDetailBuyClickListener(this));

		showLoading(R.string.msg_loading);
		app.services.shop.getGoodsDetails(id, new GoodsDetailCallback(this, this));
	}

	/**
	 * Fills the views from goods, with the same fields the goods list shows.
	 */
	void updateView() {
		// The placeholder stays until the image loader delivers goods.origin.
		goodsImage.setImageResource(R.drawable.new_cover);
		imageLoader.displayImage(goods.origin, goodsImage);
		nameText.setText(goods.name);
		getActionBarView().setTitle(goods.name);
		// The three numbers come from the durationHours, distanceKm and passengers fields, turned
		// into strings for the integer_suffix formats.
		priceText.setText(String.format(getString(R.string.integer_suffix), String.valueOf(goods.durationHours)));
		oldPriceText.setText(String.format(getString(R.string.integer_suffix), String.valueOf(goods.distanceKm)));
		// setFlags replaces every paint flag, so anti-aliasing is set again together with the
		// strike-through.
		oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		pointsText.setText(String.format(getString(R.string.integer_suffix_with_blank), String.valueOf(goods.passengers)));
	}
}
