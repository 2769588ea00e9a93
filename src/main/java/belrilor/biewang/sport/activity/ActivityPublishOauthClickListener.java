/*
 * Handles taps on the publish screen's right button, which turns Sina Weibo sharing on or off. If
 * the user has already authorized Sina, each tap flips activity.uploading and swaps the button
 * image between the colored icon and the gray one. Otherwise the tap starts Sina OAuth through the
 * activity's share service, with a ShareAuthListener built around this listener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMInfoAgent;

import belrilor.biewang.sport.R;

final class ActivityPublishOauthClickListener implements View.OnClickListener {

	/**
	 * 活动发布
	 */
	final ActivityPublishActivity activity;

	ActivityPublishOauthClickListener(
			ActivityPublishActivity activitypublishactivity) {
		activity = activitypublishactivity;
	}

	@Override
	public final void onClick(View view) {
		if (UMInfoAgent.isOauthed(activity.getSelf(), SHARE_MEDIA.SINA)) {
			if (!activity.uploading) {
				activity.uploading = true;
				activity.rightButton
						.setImageResource(R.drawable.btn_share_sina);
				return;
			} else {
				activity.uploading = false;
				activity.rightButton
						.setImageResource(R.drawable.btn_share_sina_gray);
				return;
			}
		} else {
			activity.shareService.doOauthVerify(activity.getSelf(),
					SHARE_MEDIA.SINA, new ShareAuthListener(this));
			return;
		}
	}

}
