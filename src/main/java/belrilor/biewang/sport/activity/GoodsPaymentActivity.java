/*
 * Shows a payment screen for a Venue passed in the "instance" extra and starts a payment from it.
 * startAlipay builds a quoted key=value order string joined by &, keeps it in the static
 * orderInfo, and asks the shop service to sign it; the reply goes to requestCallback. startWapPay
 * opens the web payment screen with request code 3094. The chosen method is held in paymentType
 * and a progress dialog in progressDialog, which dismissProgress and onDestroy close. A successful
 * 3094 result or the back key finishes the screen.
 */
package belrilor.biewang.sport.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Venue;
import belrilor.biewang.sport.request.ResponseCallback;
import pay.PayDialogs;
import pay.PayHelper;

public class GoodsPaymentActivity extends BaseActivity {
	
    /**
     * Tag for the onDestroy log line.
     */
    static String logTag = "BieWangPay";
    /**
     * Static, so the last order string built is shared by every instance and outlives the activity
     * that built it.
     */
    static String orderInfo;
    /**
     * The sign-type parameter, in the same key="value" form used in orderInfo.
     */
    static String getSignType() {
        return "sign_type=\"RSA\"";
    }
    
	Venue order;
	// 商品标题
	private TextView titleText;
	// 商品价格
	private TextView priceText;
	// 下单时间
	private TextView dateText;
	// 商品总价
	private TextView totalText;
	// 支付按钮
	private Button payButton;
	// 支付宝选择按钮
	ImageView alipayIcon;
	// 微信支付选择按钮
	ImageView wechatIcon;
	// 支付方式
	private ViewGroup alipayLayout;
	// 微信支付
	private ViewGroup wechatLayout;
	// 选中的支付方式
    int paymentType = 0;
    // 支付中转框
    ProgressDialog progressDialog = null;
    // 支付/返回响应
    private View.OnClickListener payListener    = new PaymentSubmitListener(this);
    private View.OnClickListener alipayListener = new PaymentMethodOneListener(this);
    private View.OnClickListener wechatListener = new PaymentMethodTwoListener(this);
    ResponseCallback requestCallback = new PaySignCallback(this, this);
    Handler handler = new PayResultHandler(this);

    // 拼接订单信息并请求签名
    static void startAlipay(GoodsPaymentActivity activity) {
        // Nothing happens unless the PayHelper check passes.
        if (new PayHelper(activity).check()) {
            // Partner and seller must both be non-empty; otherwise a notice dialog is shown and no
            // sign request is made.
            if (!("YOUR_PARTNER_ID".length() > 0 && "seller@shop.example".length() > 0)) {
                PayDialogs.show(activity, "提示", "缺少partner或者seller", R.drawable.info_icon);
            } else {
                // Each field is written as key="value" and fields are joined by &, for example
                // out_trade_no="T1"&subject="Ball". The order's tradeNo, name, body and longitude
                // fill out_trade_no, subject, body and total_fee.
                String info = "partner=\"YOUR_PARTNER_ID\"" + "&";
                info += "seller=\"seller@shop.example\"";
                info += "&";
                info += "out_trade_no=\"" + activity.order.tradeNo + "\"";
                info += "&";
                info += "subject=\"" + activity.order.name + "\"";
                info += "&";
                info += "body=\"" + activity.order.body + "\"";
                info += "&";
                info += "total_fee=\"" + activity.order.longitude + "\"";
                info += "&";
                // notify_url comes last with no trailing &. The finished string is stored in
                // orderInfo and is also the text sent for signing.
                orderInfo = info + "notify_url=\"http://pay.example/rest/alipay/notify_client/\"";
                activity.app.services.shop.getAlipaySign(orderInfo, activity.requestCallback);
            }
        }
    }

    // 网页支付
    static void startWapPay(GoodsPaymentActivity activity) {
        // Request code 3094 must match the check in onActivityResult, which finishes this screen
        // when the web payment succeeds.
        activity.startActivityForResult(new Intent(activity, CommWapPayActivity.class).putExtra("id", activity.order.id),
                3094);
    }
    
	@Override
	protected final void onInit() {
		super.onInit();
		
		// 请求参数
		order = (Venue)getIntent().getSerializableExtra("instance");
		// Without an order nothing can be shown, so the screen closes before inflating its layout.
		if (order == null) { finish(); return; }
		
		// 初始化视图
		setContentView(R.layout.activity_goods_payment);
		setupActionBar();
		
		// 初始化视图
		titleText   = (TextView)findViewById(R.id.title);
		priceText   = (TextView)findViewById(R.id.price);
		dateText    = (TextView)findViewById(R.id.original_price);
		totalText   = (TextView)findViewById(R.id.total_price);
		alipayLayout = (ViewGroup) findViewById(R.id.method_alipay);
		wechatLayout = (ViewGroup) findViewById(R.id.method_wechat);
		alipayIcon  = (ImageView)findViewById(R.id.select_alipay);
		wechatIcon  = (ImageView)findViewById(R.id.select_paypal);
		payButton   = (Button)findViewById(R.id.bind_phone);
		
		// 设置信息
        titleText.setText(order.name);
        // The price shows order.latitude, the original_price view (held as dateText) shows
        // order.rating, and the total shows order.longitude. rating must be non-null, since
        // toString is called on it.
        priceText.setText(String.format(getString(R.string.price_symbol), order.latitude));
        dateText.setText(order.rating.toString());
        totalText.setText(String.format(getString(R.string.price_symbol), order.longitude));
        
		// 初始化选择及事件
		alipayIcon.setBackgroundResource(R.drawable.circle_cell_deselected);
		wechatIcon.setBackgroundResource(R.drawable.circle_cell_deselected);
		alipayLayout.setOnClickListener(alipayListener);
		wechatLayout.setOnClickListener(wechatListener);
		payButton.setOnClickListener(payListener);
	}
	
	// 关闭支付框
	final void dismissProgress(){
	    // Nulling the field after dismiss makes a second call do nothing. Any exception from
	    // dismiss is printed and swallowed.
	    try {
	        if (progressDialog != null){
	            progressDialog.dismiss();
	            progressDialog = null;
	        }
	    } catch (Exception e) { e.printStackTrace(); }
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only a successful web payment closes this screen; other results leave it open.
		if (resultCode == RESULT_OK && requestCode == 3094) {
			finish();
		}
	}
	    
    @Override
    public void onDestroy(){
        super.onDestroy();
        
        Log.v(logTag, "onDestroy");
        
        // progressDialog may be null or already dismissed here. Any exception, including one from
        // a null dialog, is caught and printed, so destruction carries on.
        try {
            progressDialog.dismiss();
        } catch (Exception e) { e.printStackTrace(); }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and consumes the key. Every other key returns false
        // without going to super, so no other key is handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
    
            return true;
        }
    
        return false;
    }
    
}
