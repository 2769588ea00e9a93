/*
 * Checks out a Product order and lets the user pay either through Alipay or through a web payment
 * page. onInit reads the order from the "instance" extra and fills the summary. startAlipay builds
 * the order parameter string, stores it in orderString and requests a signature, with the reply
 * going to payCallback. startWapPay opens CommWapPayActivity under request 3094, and a successful
 * result finishes this screen with RESULT_OK. dismissProgress and onDestroy both close the shared
 * progressDialog.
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

import alipay.DialogHelper;
import alipay.PayHelper;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Product;
import belrilor.biewang.sport.request.ResponseCallback;

public class WeekendPaymentActivity extends BaseActivity {

	static String logTag = "SportPay";
	/**
	 * Static, so the order string last built by startAlipay is shared across instances and is
	 * overwritten on each call.
	 */
	static String orderString;

	Product orderData;
	private TextView titleText;
	private TextView priceText;
	private TextView countText;
	private TextView totalText;
	private Button payButton;

	private ViewGroup alipayContainer;
	private ViewGroup walletContainer;
	ImageView alipayIcon;
	ImageView walletIcon;

	/**
	 * Starts at 0, and no code in this class changes it.
	 */
	int selectedPayMode = 0;
	ProgressDialog progressDialog = null;

	private View.OnClickListener payClickListener = new PayClickListener(this);
	private View.OnClickListener alipayClickListener = new FirstPaymentListener(this);

	private View.OnClickListener walletClickListener = new SecondPaymentListener(this);
	ResponseCallback payCallback = new PaymentSignCallback(this,this);

	/**
	 * Returns the fixed sign_type parameter with RSA in quotes, in the same key="value" form as
	 * the order string.
	 */
	static String signTypeParam() {
		return "sign_type=\"RSA\"";
	}

	Handler handler = new PaymentResultHandler(this);

	// Builds the Alipay order info and sends it off to be signed
	static void startAlipay(WeekendPaymentActivity activity) {
		// PayHelper.check gates the whole flow; when it fails, nothing is built or sent.
		if (new PayHelper(activity).check()) {
			if (!("YOUR_PARTNER_ID".length() > 0 && "seller@shop.example".length() > 0)) {
				DialogHelper.showDialog(activity, "提示", "缺少partner或者seller", R.drawable.icon_alert);
			} else {
				// Each parameter is written as key="value", and pairs are joined by &. For tradeNo
				// T1, name Run and weight 30, the middle reads
				// out_trade_no="T1"&subject="Run"&body="Run"&total_fee="30". The name fills both
				// subject and body, and weight is the fee, matching the total shown in onInit.
				String order = "partner=\"YOUR_PARTNER_ID\"" + "&";
				order = order + "seller=\"seller@shop.example\"";
				order = order + "&";
				order = order + "out_trade_no=\"" + activity.orderData.tradeNo + "\"";
				order = order + "&";
				order = order + "subject=\"" + activity.orderData.name + "\"";
				order = order + "&";
				order = order + "body=\"" + activity.orderData.name + "\"";
				order = order + "&";
				order = order + "total_fee=\"" + activity.orderData.weight + "\"";
				order = order + "&";
				orderString = order + "notify_url=\"http://pay.example/rest/alipay/notify_client/\"";
				// The signing request goes to the shop service, and payCallback, a
				// PaymentSignCallback, receives the reply.
				activity.app.services.shop.getAlipaySign(orderString, activity.payCallback);
			}
		}
	}

	static void startWapPay(WeekendPaymentActivity activity) {
		// The order id travels as the "id" extra, and request code 3094 ties the result back to
		// onActivityResult.
		activity.startActivityForResult(new Intent(activity, CommWapPayActivity.class).putExtra("id", activity.orderData.id), 3094);
	}

	@Override
	protected final void onInit() {
		super.onInit();
		orderData = (Product) getIntent().getSerializableExtra("instance");
		// A missing order finishes the activity at once, before any view is bound.
		if (orderData == null) {
			finish();
			return;
		}

		setContentView(R.layout.activity_checkout);
		setupActionBar();

		titleText = (TextView) findViewById(R.id.text_activity_title);
		priceText = (TextView) findViewById(R.id.text_exchange_price);
		countText = (TextView) findViewById(R.id.text_exchange_remark);
		totalText = (TextView) findViewById(R.id.text_exchange_total_weight);

		alipayContainer = (ViewGroup) findViewById(R.id.push_alipay);
		walletContainer = (ViewGroup) findViewById(R.id.push_wallet);
		alipayIcon = (ImageView) findViewById(R.id.image_alipay);
		walletIcon = (ImageView) findViewById(R.id.image_wallet);
		// Both payment icons start with the on-state background.
		alipayIcon.setBackgroundResource(R.drawable.icon_radio_on);
		walletIcon.setBackgroundResource(R.drawable.icon_radio_on);

		payButton = (Button) findViewById(R.id.btn_submit_order);

		titleText.setText(orderData.name);
		priceText.setText(String.format(getString(R.string.unit_price), orderData.price));
		countText.setText(String.valueOf(orderData.quantity));
		// The total shows weight, the same value sent as total_fee, while priceText shows the unit
		// price and countText the quantity.
		totalText.setText(String.format(getString(R.string.unit_price), orderData.weight));

		alipayContainer.setOnClickListener(alipayClickListener);
		walletContainer.setOnClickListener(walletClickListener);

		payButton.setOnClickListener(payClickListener);

	}

	/**
	 * Setting the field to null after dismissing makes a second call do nothing; any exception
	 * from dismiss is printed and swallowed.
	 */
	final void dismissProgress() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == android.app.Activity.RESULT_OK) {
			if (requestCode == 3094) {
				this.setResult(android.app.Activity.RESULT_OK);
				finish();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v(logTag, "onDestroy");
		// progressDialog may already be null here after dismissProgress; any exception, that case
		// included, is caught and printed.
		try {
			progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity directly and returns true, so the key is consumed; any other
		// key returns false without reaching the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;

	}

}
