/*
 * Toggles share targets on the publish screen: cameraButton controls Sina through hasPlace, and
 * photoButton controls Renren through hasTime. When the platform is already authorised, a tap
 * flips the flag and swaps the icon between coloured and grey. Otherwise it starts OAuth, and the
 * matching listener turns the flag on if authorisation succeeds.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMInfoAgent;
import belrilor.biewang.sport.R;

final class ShareOauthClickListener implements View.OnClickListener {
	final NewsPublishActivity activity;

	@Override
	public void onClick(View v) {
		// Views are matched by id, so the two buttons need distinct ids.
		if (v.getId() == activity.cameraButton.getId()) {
			if (UMInfoAgent.isOauthed(activity.getSelf(),
					SHARE_MEDIA.SINA)) {
				if (!activity.hasPlace) {
					activity.hasPlace = true;
					activity.cameraButton
							.setImageResource(R.drawable.bws_icon_sina);
				} else {
					activity.hasPlace = false;
					activity.cameraButton
							.setImageResource(R.drawable.bws_icon_sina_gray);
				}
			} else {
				activity.shareService.doOauthVerify(activity.getSelf(),
						SHARE_MEDIA.SINA, new SinaOauthListener(this));
			}
		} else if (v.getId() == activity.photoButton.getId()) {
			if (UMInfoAgent.isOauthed(activity.getSelf(),
					SHARE_MEDIA.RENREN)) {
				if (!activity.hasTime) {
					activity.hasTime = true;
					activity.photoButton
							.setImageResource(R.drawable.bws_icon_renren);
				} else {
					activity.hasTime = false;
					activity.photoButton
							.setImageResource(R.drawable.bws_icon_renren_gray);
				}
			} else {
				activity.shareService.doOauthVerify(activity.getSelf(),
						SHARE_MEDIA.RENREN, new RenrenOauthListener(this));
			}
		}
	}

	ShareOauthClickListener(NewsPublishActivity activity) {
		this.activity = activity;
	}
}
