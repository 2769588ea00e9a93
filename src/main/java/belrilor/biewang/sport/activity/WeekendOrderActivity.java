/*
 * Shows an order summary for a paid activity and moves the user on to payment. onInit reads the
 * UserInfo "instance" extra and fills the title and amounts, and onResume refreshes the phone line
 * each time the screen comes back. In onActivityResult, a successful 3093 result leads into
 * PayResultActivity, and a successful 3107 result finishes this screen with RESULT_OK.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.TextUtil;

public class WeekendOrderActivity extends BaseActivity {

	UserInfo activityData;
	private TextView titleText;
	private TextView priceText;
	TextView remarkText;
	private TextView payAmountText;
	private TextView phoneText;
	private TextView bindPhoneText;
	private Button payButton;

	View.OnClickListener bindPhoneListener = new BindPhoneClickListener(this);
	View.OnClickListener payListener = new SubmitOrderClickListener(this);
	ResponseCallback paymentCallback = new OrderCreatedCallback(this,this);

	@Override
	protected final void onInit() {
		super.onInit();
		Intent data = getIntent();
		activityData = (UserInfo) data.getSerializableExtra("instance");
		// Without an instance the activity finishes before setContentView, so none of the view
		// fields is ever bound.
		if (activityData == null) {
			finish();
			return;
		}

		setContentView(R.layout.activity_submit_order);
		setupActionBar();

		titleText = (TextView) findViewById(R.id.text_activity_title);
		priceText = (TextView) findViewById(R.id.text_exchange_price);
		remarkText = (TextView) findViewById(R.id.text_exchange_remark);
		payAmountText = (TextView) findViewById(R.id.text_exchange_total_weight);
		phoneText = (TextView) findViewById(R.id.text_user_phone);
		bindPhoneText = (TextView) findViewById(R.id.btn_bind_phone);
		payButton = (Button) findViewById(R.id.btn_submit_order);

		titleText.setText(activityData.city);
		// The price and the amount due both show balance through the unit_price format, so a
		// balance of 30 fills the format with 30 in both places.
		priceText.setText(String.format(getString(R.string.unit_price), activityData.balance));
		payAmountText.setText(String.format(getString(R.string.unit_price), activityData.balance));

		bindPhoneText.setOnClickListener(bindPhoneListener);

		payButton.setOnClickListener(payListener);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == android.app.Activity.RESULT_OK) {
			// A successful 3093 result opens the result screen under 3107 instead of finishing, so
			// success passes through PayResultActivity first.
			if (requestCode == 3093) {
				Intent intent = new Intent(this, PayResultActivity.class);
				startActivityForResult(intent, 3107);
			} else if (requestCode == 3107) {
				// Passes RESULT_OK back to whatever started this screen.
				this.setResult(android.app.Activity.RESULT_OK);
				finish();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so a phone bound in another screen appears here on return. When
		// the phone is empty, the phone line is hidden and the bind link shows a prompt; otherwise
		// the link shows the phone masked by TextUtil.maskMiddle.
		if (TextUtils.isEmpty(app.userProfile.phone)) {
			phoneText.setVisibility(View.GONE);
			bindPhoneText.setText("点击绑定手机");
		} else {
			phoneText.setVisibility(View.VISIBLE);
			bindPhoneText.setText(TextUtil.maskMiddle(app.userProfile.phone));
		}
	}

}
