/*
 * On a long press, asks for confirmation to clear the chosen place and hands the answer to
 * PhotoClearDialogListener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class PhotoLongClickListener implements View.OnLongClickListener {
	final NewsPublishActivity activity;

	PhotoLongClickListener(NewsPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View view) {
		DialogUtils.showConfirmDialog(activity.getSelf(),
				activity.getString(R.string.action_delete),
				activity.getString(R.string.message_clear_place),
				new PhotoClearDialogListener(this));
		// Returning true consumes the long press, so no normal click follows it.
		return true;
	}
}
