/*
 * Reads the year label under the wheel's current item, shows it in ageView and stores its number
 * in archive.bestScore. For example, 5年 splits on 年 to give 5. An empty label leaves both
 * unchanged.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class BasketballYearConfirmListener implements DialogInterface.OnClickListener {
	final ArchiveBasketballEditActivity activity;
	
	BasketballYearConfirmListener(ArchiveBasketballEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		String name = this.activity.wheelAdapter.getItemText(this.activity.wheelView.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(name)) {
			this.activity.ageView.setText(name);
			this.activity.archive.bestScore = Integer.parseInt(name.split("年")[0]);
		}
	}
}
