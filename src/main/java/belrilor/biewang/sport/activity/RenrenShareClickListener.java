/*
 * One object serves as the button's click handler and as the authorization listener. A tap on an
 * authorized account flips the submitting flag and swaps the icon between colored and gray; an
 * unauthorized tap starts authorization, and only its completion with a non-empty uid turns
 * sharing on.
 */
package belrilor.biewang.sport.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMInfoAgent;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;

import belrilor.biewang.sport.R;

/**
 * Renren share button of the publish form: toggles sharing (submitting is the Renren share flag)
 * once Renren is authorized, otherwise starts the authorization, whose success turns sharing on.
 */
final class RenrenShareClickListener implements View.OnClickListener, UMAuthListener {
	final ActivityPublishActivity activity;

	RenrenShareClickListener(ActivityPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Authorization is checked on every tap, so if it is lost later the next tap goes back to
		// authorization.
		if (UMInfoAgent.isOauthed(activity.getSelf(), SHARE_MEDIA.RENREN)) {
			activity.submitting = !activity.submitting;
			activity.leftButton.setImageResource(activity.submitting ? R.drawable.btn_share_renren
					: R.drawable.btn_share_renren_gray);
		} else {
			activity.shareService.doOauthVerify(activity.getSelf(), SHARE_MEDIA.RENREN, this);
		}
	}

	@Override
	public final void onStart(SHARE_MEDIA platform) {
	}

	/**
	 * Errors, like starts and cancels, change nothing and show nothing.
	 */
	@Override
	public final void onError(SocializeException e, SHARE_MEDIA platform) {
	}

	@Override
	public final void onComplete(Bundle value, SHARE_MEDIA platform) {
		// A missing bundle or an empty uid counts as failure and leaves submitting unchanged.
		if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
			Toast.makeText(activity.getSelf(), "授权成功", Toast.LENGTH_SHORT).show();
			activity.submitting = true;
			activity.leftButton.setImageResource(R.drawable.btn_share_renren);
		} else {
			Toast.makeText(activity.getSelf(), "授权失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onCancel(SHARE_MEDIA platform) {
	}
}
