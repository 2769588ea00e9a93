/*
 * Handles taps on the photo view. With a photo already set it asks whether to delete it; otherwise
 * it starts CommPhotoActivity for a result under request code 3079, passing a photo directory
 * path. Either way the view is disabled first and re-enabled one second later through the handler.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class PhotoPickClickListener implements View.OnClickListener {
	final NewsPublishActivity activity;
	private final Handler handler;

	@Override
	public final void onClick(View v) {
		// This keeps a quick second tap from opening a second dialog or activity.
		activity.photoView.setClickable(false);
		if (activity.hasPhoto) {
			DialogUtils.showConfirmDialog(activity.getSelf(),
					activity.getString(R.string.action_delete),
					activity.getString(R.string.message_delete_photo),
					new PhotoDeleteDialogListener(this));
		} else {
			Intent intent = new Intent(activity.app,
					CommPhotoActivity.class);
			intent.putExtra("path_photo", "/data/belrilor.biewang.sport/photo/");
			activity.startActivityForResult(intent,
					3079);
		}
		handler.postDelayed(new PhotoButtonReenableTask(this), 1000L);
	}

	PhotoPickClickListener(NewsPublishActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}
}
