/*
 * Handles taps on the photo preview of the report post screen. With a picture attached, it asks
 * for confirmation before clearing it. Otherwise it opens CommPhotoActivity to pick one, and the
 * result comes back to the activity under request code 3079.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class ReportPostPhotoClickListener implements View.OnClickListener {

	final ReportPostActivity activity;
	private final Handler handler;

	ReportPostPhotoClickListener(ReportPostActivity reportpostactivity,
			Handler handler) {
		this.activity = reportpostactivity;
		this.handler = handler;
	}

	@Override
	public final void onClick(View view) {
		// Clicks stay disabled for 1000 ms, until ReportPostResetClickTask runs on the handler, so
		// a quick double tap cannot open the dialog or the picker twice.
		activity.picView.setClickable(false);
		if (activity.hasPicture) {
			DialogUtils.showConfirmDialog(activity.getSelf(),
					activity.getString(R.string.dialog_title), activity.getString(R.string.dialog_clear_confirm),
					new ReportPostClearPhotoListener(this));
		} else {
			Intent intent = new Intent(this.activity.app, CommPhotoActivity.class);
			intent.putExtra("path_photo", "/data/belrilor.biewang.sport/photo/");
			this.activity.startActivityForResult(intent, 3079);
		}
		handler.postDelayed(new ReportPostResetClickTask(this), 1000L);
	}
}
