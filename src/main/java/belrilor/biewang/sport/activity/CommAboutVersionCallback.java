/*
 * Reacts to the version-check reply. The returned Attachment's size is taken as the latest version
 * code and compared with the installed code. The result either offers an update through
 * CommUpdateDialogListener or confirms that the app is current.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.model.Attachment;
import belrilor.biewang.sport.utils.AppVersionUtils;

final class CommAboutVersionCallback extends ActivityApiCallback {

	final CommAboutActivity activity;

	CommAboutVersionCallback(CommAboutActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public void onData(Object object) {
		Attachment version = (Attachment) object;

		// The installed version name fills in both dialog messages.
		String currentVersion = AppVersionUtils.getVersionName(activity.getSelf());

		// Only a strictly greater code offers the update. For example, size 12 against installed
		// code 10 shows the confirm dialog, while 10 against 10 shows the up-to-date message.
		if (version.size > AppVersionUtils.getVersionCode(activity.getSelf())) {
			DialogUtils.showConfirmDialog(activity.getSelf(), activity.getString(R.string.version_update_title), String.format(activity.getString(R.string.version_new_found), currentVersion, version.name, version.url), new CommUpdateDialogListener(this, version));
		} else {
			DialogUtils.showMessageDialog(activity.getSelf(), activity.getString(R.string.version_update_title), String.format(activity.getString(R.string.version_latest), currentVersion));
		}
	}
}
