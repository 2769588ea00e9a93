package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.com.DialogUtils;

final class PhotoLongClickListener implements View.OnLongClickListener {
	final NewsPublishActivity activity;

	PhotoLongClickListener(NewsPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View view) {
		DialogUtils.showConfirmDialog(activity.getSelf(),
				activity.getString(2131361873),
				activity.getString(2131362053),
				new PhotoClearDialogListener(this));
		// Returning true consumes the long click, so a normal click is not fired as well.
		return true;
	}
}
