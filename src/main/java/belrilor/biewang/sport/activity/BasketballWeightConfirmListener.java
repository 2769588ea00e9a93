/*
 * Reads the weight label under the wheel's current item, shows it in weightKgView and stores its
 * number in archive.correct. For example, 70KG splits on KG to give 70. An empty label leaves both
 * unchanged.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class BasketballWeightConfirmListener implements DialogInterface.OnClickListener {
	final ArchiveBasketballEditActivity activity;
	
	BasketballWeightConfirmListener(ArchiveBasketballEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		String name = this.activity.wheelAdapter.getItemText(this.activity.wheelView.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(name)) {
			this.activity.weightKgView.setText(name);
			this.activity.archive.correct = Integer.parseInt((name.split("KG"))[0]);
		}
	}
}
