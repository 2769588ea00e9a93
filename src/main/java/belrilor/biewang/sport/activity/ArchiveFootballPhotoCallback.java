/*
 * Handles the reply to an avatar upload on the football edit screen. The returned URL goes into
 * archive.remarks, and the bitmap the activity already holds is shown in the avatar view. onData
 * does not hide the loading indicator; only onEmpty does here.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ArchiveFootballPhotoCallback extends ActivityApiCallback {
	final ArchiveFootballEditActivity activity;
	
	ArchiveFootballPhotoCallback(ArchiveFootballEditActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}
	
	@Override
	public void onData(Object result) {
		String avatarUrl = (String) result;
		this.activity.archive.remarks = avatarUrl;
		this.activity.avatarView.setImageBitmap(this.activity.bitmap);
	}
	
	@Override
	public void onEmpty() {
		this.activity.hideLoading();
	}
}
