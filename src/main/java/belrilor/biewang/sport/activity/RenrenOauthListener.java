/*
 * Receives the outcome of Renren authorisation started from ShareOauthClickListener. A bundle
 * carrying a non-empty uid counts as success: a toast is shown, and hasTime is set so
 * PublishShareCallback will share to Renren. The coloured Renren icon is also shown. A null bundle
 * or missing uid shows a failure toast, and start, error and cancel are ignored.
 */
package belrilor.biewang.sport.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;
import belrilor.biewang.sport.R;

final class RenrenOauthListener implements UMAuthListener {
	final ShareOauthClickListener holder;

	RenrenOauthListener(ShareOauthClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
	}

	@Override
	public void onError(SocializeException e, SHARE_MEDIA platform) {
	}

	@Override
	public void onComplete(Bundle value, SHARE_MEDIA platform) {
		if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
			Toast.makeText(holder.activity.getSelf(), "授权成功",
					Toast.LENGTH_SHORT).show();
			holder.activity.hasTime = true;
			holder.activity.photoButton
					.setImageResource(R.drawable.bws_icon_renren);
		} else {
			Toast.makeText(holder.activity.getSelf(), "授权失败",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
	}

}
