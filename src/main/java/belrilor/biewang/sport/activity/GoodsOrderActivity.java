/*
 * Shows an order confirmation screen for a Journey passed in the "instance" extra, and finishes at
 * once if it is absent. It sets the title, writes the same formatted value into the unit-price and
 * total fields, and attaches four click listeners, each built with this activity. On every resume
 * it shows the user's phone masked, or a prompt to bind one. A result for request 3093 with
 * RESULT_OK opens the payment result screen, and any result finishes this screen.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Journey;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.TextUtil;

public class GoodsOrderActivity extends BaseActivity {

	/**
	 * Null until onInit reads it from the intent.
	 */
	Journey order;
    // 商品标题
    private TextView titleText;
    // 商品单价
    private TextView priceText;
    // 商品原价
    TextView originalPriceText;
    // 商品总价
    TextView totalText;
    // 手机号
    private TextView phoneLayout;
    private TextView phoneText;
    // 支付按钮
    private Button payButton;
    // 取消按钮
    private Button cancelButton;
    // 绑定按钮
    private Button bindPhoneButton;
	
	// 点击事件
    View.OnClickListener payListener    = new GoodsOrderDecreaseClickListener(this);
    View.OnClickListener cancelListener = new GoodsOrderIncreaseClickListener(this);
    View.OnClickListener bindListener   = new GoodsOrderBindPhoneClickListener(this);
    View.OnClickListener detailListener = new GoodsOrderSubmitClickListener(this);
    /**
     * Order request callback, built with this activity passed twice.
     */
    ResponseCallback requestCallback    = new GoodsOrderCallback(this, this);
	
	@Override
	protected final void onInit() {
		super.onInit();
		
        // 请求参数
        order = (Journey)getIntent().getSerializableExtra("instance");
        // Without an order nothing can be shown, so the screen closes before inflating its layout
        // or looking up views.
        if (order == null) { finish(); return; }
		
		// 初始化视图
		setContentView(R.layout.activity_goods_order);
		setupActionBar();
		
		// 初始化视图
		titleText        = (TextView)findViewById(R.id.title);
		priceText        = (TextView)findViewById(R.id.price);
		originalPriceText = (TextView)findViewById(R.id.original_price);
		totalText        = (TextView)findViewById(R.id.total_price);
		phoneLayout      = (TextView)findViewById(R.id.phone_layout);
		phoneText        = (TextView)findViewById(R.id.phone);
		payButton        = (Button)findViewById(R.id.order_pay);
		cancelButton     = (Button)findViewById(R.id.order_cancel);
		bindPhoneButton  = (Button)findViewById(R.id.bind_phone);
		
		// 设置信息
        titleText.setText(order.name);
        // Unit price and total both show order.durationHours through the price_symbol format, so
        // the two fields start equal.
        priceText.setText(String.format(getString(R.string.price_symbol), order.durationHours));
        totalText.setText(String.format(getString(R.string.price_symbol), order.durationHours));
		
        // 初始化事件
        payButton.setOnClickListener(payListener);
        cancelButton.setOnClickListener(cancelListener);
        phoneText.setOnClickListener(bindListener);
        bindPhoneButton.setOnClickListener(detailListener);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only a successful result for request code 3093 leads to the payment result screen.
		if (resultCode == RESULT_OK && requestCode == 3093) {
			startActivity(new Intent(this, PayResultActivity.class));
		}
		// Runs for every request and result code, including a cancelled one, so any returned
		// result closes the order screen.
		finish();
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        
        // 检测绑定手机号码
        if (TextUtils.isEmpty(app.userProfile.phone)) {
            // With no phone, the phone_layout view is hidden and phoneText shows a bind prompt
            // instead.
            phoneLayout.setVisibility(View.GONE);
            phoneText.setText("点击绑定手机");    
        } else {
            phoneLayout.setVisibility(View.VISIBLE);
            // The stored number is shown through TextUtil.maskMiddle, not as stored.
            phoneText.setText(TextUtil.maskMiddle(app.userProfile.phone));
        }
    }
	
}
