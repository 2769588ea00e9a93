/*
 * When the dialog is confirmed, copies the trimmed text of inputView into both teamView and
 * archive.grade. A blank entry is stored as an empty string.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class BasketballNameConfirmListener2 implements DialogInterface.OnClickListener {

	final ArchiveBasketballEditActivity activity;
	
	BasketballNameConfirmListener2(ArchiveBasketballEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String str = this.activity.inputView.getText().toString().trim();
		this.activity.teamView.setText(str);
		this.activity.archive.grade = str;
	}
}
