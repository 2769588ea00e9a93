/*
 * Shows a payment result page with one button. It sets RESULT_OK as soon as it opens, so the
 * caller receives OK even on a back press unless the result is changed later.
 */
package belrilor.biewang.sport.activity;

import android.widget.Button;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

public class PayResultActivity extends BaseActivity {
	private Button doneButton;
	
	@Override
	protected final void onInit() {
		super.onInit();

		setContentView(R.layout.pay_result);
		
		doneButton = (Button) findViewById(R.id.apply);
		
		setResult(RESULT_OK);
		
		doneButton.setOnClickListener(new PayResultCloseListener(this));
	}
}
