/*
 * Toggles the two share targets on the report post screen. cameraButton controls Sina Weibo
 * through activity.sending, and albumButton controls Renren through activity.submitting.
 * ReportPostShareCallback later reads both flags to decide where the report is posted. A tap on an
 * already authorized platform flips its flag and swaps the icon between colored and gray. A tap on
 * an unauthorized one starts OAuth, and its listener turns the flag on if authorization succeeds.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMInfoAgent;

import belrilor.biewang.sport.R;

final class ReportPostOauthClickListener implements View.OnClickListener {

	final ReportPostActivity activity;

	ReportPostOauthClickListener(ReportPostActivity reportpostactivity) {
		this.activity = reportpostactivity;
	}

	@Override
	public final void onClick(View view) {
		// Buttons are matched by view id, and a view with neither id is ignored.
		if (view.getId() == activity.cameraButton.getId()) {
			if (UMInfoAgent.isOauthed(activity.getSelf(), SHARE_MEDIA.SINA)) {
				if (!activity.sending) {
					activity.sending = true;
					activity.cameraButton
							.setImageResource(R.drawable.btn_share_sina);
				} else {
					activity.sending = false;
					activity.cameraButton
							.setImageResource(R.drawable.btn_share_sina_gray);
				}
			} else {
				activity.socialService.doOauthVerify(activity.getSelf(),
						SHARE_MEDIA.SINA,
						new ReportPostSinaAuthListener(this));
			}
		} else if (view.getId() == activity.albumButton.getId()) {
			if (UMInfoAgent.isOauthed(activity.getSelf(), SHARE_MEDIA.RENREN)) {
				if (!activity.submitting) {
					activity.submitting = true;
					activity.albumButton
							.setImageResource(R.drawable.btn_share_renren);
				} else {
					activity.submitting = false;
					activity.albumButton
							.setImageResource(R.drawable.btn_share_renren_gray);
				}
			} else {
				activity.socialService.doOauthVerify(activity.getSelf(),
						SHARE_MEDIA.RENREN, new ReportPostRenrenAuthListener(
								this));
			}
		}
	}
}
