/*
 * Handles the server's reply to a submitted report and cross-posts the report before closing the
 * screen. For each share target whose flag is on (sending for Sina Weibo, submitting for Renren),
 * the edited text is loaded into the shared social service. If a picture is attached, a JPEG of
 * the picked bitmap is loaded too, and the share is then posted. The activity then returns
 * RESULT_OK and finishes. onEmpty hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.utils.BitmapUtil;

final class ReportPostShareCallback extends ActivityApiCallback {

	final ReportPostActivity activity;

	ReportPostShareCallback(ReportPostActivity reportpostactivity,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.activity = reportpostactivity;
	}

	@Override
	public final void onData(Object obj) {
		if (this.activity.sending) {
			String s = this.activity.contentEdit.getText().toString();
			// Content and media are set on the one shared socialService right before each
			// postShare, so each platform posts the values set just above it.
			this.activity.socialService.setShareContent(s);
			if (this.activity.hasPicture) {
				UMImage image = new UMImage(this.activity.getSelf(),
						BitmapUtil.toJpegBytes(this.activity.pickedBitmap));
				this.activity.socialService.setShareMedia(image);
			}
			this.activity.socialService
					.postShare(this.activity.getSelf(),
							SHARE_MEDIA.SINA,
							new ReportPostSinaShareListener(this));
		}
		if (this.activity.submitting) {
			String s1 = this.activity.contentEdit.getText().toString();
			this.activity.socialService.setShareContent(s1);
			if (this.activity.hasPicture) {
				UMImage image1 = new UMImage(this.activity.getSelf(),
						BitmapUtil.toJpegBytes(this.activity.pickedBitmap));
				this.activity.socialService.setShareMedia(image1);
			}
			this.activity.socialService
					.postShare(this.activity.getSelf(),
							SHARE_MEDIA.RENREN,
							new ReportPostRenrenShareListener(this));
		}
		// The activity finishes without waiting for the share listeners,
		// whose callbacks are empty.
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.finish();
	}

	@Override
	public final void onEmpty() {
		this.activity.hideLoading();
	}
}
