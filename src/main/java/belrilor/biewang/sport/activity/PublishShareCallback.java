/*
 * Runs after a post is published. For each share target the user turned on, it builds share text,
 * attaches the photo as JPEG bytes when one exists, and posts it. Sina is chosen by hasPlace and
 * Renren by hasTime, flags set by ShareOauthClickListener and the OAuth listeners.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.BitmapUtil;

final class PublishShareCallback extends ActivityApiCallback {
	final NewsPublishActivity activity;

	PublishShareCallback(NewsPublishActivity activity,
			BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public final void onData(Object data) {
		if (activity.hasPlace) {
			// The text fills publish_share_text with the content text, placeText, placeId and
			// minPrice, in that order; the Renren branch uses the same arguments.
			String format = String
					.format(activity.getString(R.string.publish_share_text),
							activity.contentEdit.getText().toString(),
							activity.placeText, activity.placeId,
							activity.minPrice);
			activity.shareService.setShareContent(format);
			if (activity.hasPhoto) {
				activity.shareService.setShareMedia(new UMImage(
						activity.getSelf(), BitmapUtil
								.toJpegBytes(activity.photoBitmap)));
			}
			activity.shareService.postShare(activity.getSelf(),
					SHARE_MEDIA.SINA, new SinaShareListener(this));
		}

		if (activity.hasTime) {
			String format = String
					.format(activity.getString(R.string.publish_share_text),
							activity.contentEdit.getText().toString(),
							activity.placeText, activity.placeId,
							activity.minPrice);
			activity.shareService.setShareContent(format);
			if (activity.hasPhoto) {
				activity.shareService.setShareMedia(new UMImage(
						activity.getSelf(), BitmapUtil
								.toJpegBytes(activity.photoBitmap)));
			}
			activity.shareService.postShare(activity.getSelf(),
					SHARE_MEDIA.RENREN, new RenrenShareListener(this));
		}
		// The screen reports RESULT_OK and finishes right after the share calls, without waiting
		// for the share listeners, which do nothing.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
