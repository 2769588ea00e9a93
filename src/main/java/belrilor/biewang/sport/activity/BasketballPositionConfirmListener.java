/*
 * Takes the position name under the wheel's current item and, when it is non-empty, shows it in
 * nameView and stores it as archive.status. This is the same value the basketball click listener
 * matches to preselect the wheel next time.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class BasketballPositionConfirmListener implements DialogInterface.OnClickListener {
	final ArchiveBasketballEditActivity activity;
	
	BasketballPositionConfirmListener(ArchiveBasketballEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name = this.activity.wheelAdapter.getItemText(this.activity.wheelView.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(name)) {
			this.activity.nameView.setText(name);
			this.activity.archive.status = name;
		}
	}
}
