/*
 * Shows an unpaid order for a Venue from the "instance" extra, and finishes at once if none is
 * passed. It uses the same layout and view ids as the order confirmation screen. The title comes
 * from the order name, and both price fields show order.latitude through the price_symbol format.
 * Four click listeners and a submit callback are built with this activity, and the phone field is
 * refreshed on each resume. Request 3093 with RESULT_OK opens the payment result screen, and any
 * result closes this one.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Venue;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.TextUtil;

public class GoodsUnpayOrderActivity extends BaseActivity {

	/**
	 * Null until onInit; if the extra is missing it stays null and the screen finishes.
	 */
	Venue order;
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
    View.OnClickListener payListener    = new QuantityMinusListener(this);
    View.OnClickListener cancelListener = new QuantityPlusListener(this);
    View.OnClickListener bindListener   = new BindPhoneClickListener2(this);
    View.OnClickListener detailListener = new SubmitOrderListener(this);
    /**
     * Order submit callback, built with this activity passed twice.
     */
    ResponseCallback requestCallback    = new OrderSubmitCallback(this, this);

	@Override
	protected final void onInit() {
		super.onInit();
		
        // 请求参数
        order = (Venue)getIntent().getSerializableExtra("instance");
        // Without an order the screen closes before any view is looked up.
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
        // Unit price and total both start as order.latitude formatted with price_symbol.
        priceText.setText(String.format(getString(R.string.price_symbol), order.latitude));
        totalText.setText(String.format(getString(R.string.price_symbol), order.latitude));
		
        // 初始化事件
        payButton.setOnClickListener(payListener);
        cancelButton.setOnClickListener(cancelListener);
        // Tapping the phone text runs bindListener; the bind_phone button gets detailListener.
        phoneText.setOnClickListener(bindListener);
        bindPhoneButton.setOnClickListener(detailListener);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only a successful result for request 3093 opens the payment result screen.
		if (resultCode == RESULT_OK && requestCode == 3093) {
			startActivity(new Intent(this, PayResultActivity.class));
		}
		// Finishes for any result, cancelled ones included.
		finish();
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        
        // 检测绑定手机号码
        if (TextUtils.isEmpty(app.userProfile.phone)) {
            phoneLayout.setVisibility(View.GONE);
            phoneText.setText("点击绑定手机");    
        } else {
            phoneLayout.setVisibility(View.VISIBLE);
            phoneText.setText(TextUtil.maskMiddle(app.userProfile.phone));
        }
    }

}
