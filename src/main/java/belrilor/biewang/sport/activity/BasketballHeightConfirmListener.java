/*
 * Reads the height label under the wheel's current item, shows it in heightCmView and stores its
 * number in archive.attempts. For example, 175CM splits on CM to give 175. An empty label leaves
 * both unchanged.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class BasketballHeightConfirmListener implements DialogInterface.OnClickListener {
	final ArchiveBasketballEditActivity activity;
	
	BasketballHeightConfirmListener(ArchiveBasketballEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		String name = this.activity.wheelAdapter.getItemText(this.activity.wheelView.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(name)) {
			this.activity.heightCmView.setText(name);
			this.activity.archive.attempts = Integer.parseInt((name.split("CM"))[0]);
		}
	}
}
