package belrilor.biewang.sport.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;

import belrilor.biewang.sport.R;

final class ShareAuthListener implements UMAuthListener {
	final ActivityPublishOauthClickListener controller;

	ShareAuthListener(ActivityPublishOauthClickListener controller) {
		this.controller = controller;
	}

	/**
	 * Start, error and cancel are ignored: no toast, and uploading is left unchanged.
	 */
	@Override
	public final void onStart(SHARE_MEDIA media) {

	}

	@Override
	public final void onError(SocializeException e, SHARE_MEDIA platform) {

	}

	@Override
	public final void onComplete(Bundle value, SHARE_MEDIA platform) {
		// Authorization counts as done only when the bundle holds a non-empty "uid". Otherwise
		// uploading is left as it was.
		if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
			Toast.makeText(this.controller.activity.getSelf(), "授权成功",
					Toast.LENGTH_SHORT).show();
			this.controller.activity.uploading = true;
			this.controller.activity.rightButton.setImageResource(R.drawable.btn_share_sina);
		} else {
			Toast.makeText(this.controller.activity.getSelf(), "授权失败",
					Toast.LENGTH_SHORT).show();

		}
	}

	@Override
	public final void onCancel(SHARE_MEDIA platform) {

	}
}
