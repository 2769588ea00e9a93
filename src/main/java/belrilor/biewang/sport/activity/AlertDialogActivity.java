package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * A small confirm screen: "title" and "msg" extras, a cancel button when "cancel" is true; OK
 * returns RESULT_OK with the "position" extra handed back.
 */
public class AlertDialogActivity extends BaseActivity {
	private int position;

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_alert_dialog);
		position = getIntent().getIntExtra("position", -1);
		String title = getIntent().getStringExtra("title");
		TextView titleView = (TextView) findViewById(R.id.title);
		if (title != null) {
			titleView.setText(title);
		} else {
			titleView.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.alert_message)).setText(getIntent().getStringExtra("msg"));
		if (!getIntent().getBooleanExtra("cancel", false)) {
			findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		}
	}

	/** android:onClick of the OK button. */
	public void ok(View view) {
		setResult(RESULT_OK, new Intent().putExtra("position", position));
		finish();
	}

	/** android:onClick of the cancel button. */
	public void cancel(View view) {
		finish();
	}
}
