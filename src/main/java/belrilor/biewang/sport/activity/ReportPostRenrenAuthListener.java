/*
 * Receives the result of Renren OAuth started from the report post screen. A result bundle with a
 * non-empty uid counts as success: a toast is shown, Renren sharing is switched on through
 * activity.submitting, and albumButton gets the colored icon. A null bundle or missing uid shows a
 * different toast and leaves the flag unchanged. Cancel, error and start are ignored.
 */
package belrilor.biewang.sport.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.exception.SocializeException;

import belrilor.biewang.sport.R;

final class ReportPostRenrenAuthListener implements
		com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener {

	final ReportPostOauthClickListener owner;

	ReportPostRenrenAuthListener(
			ReportPostOauthClickListener reportpostoauthclicklistener) {
		owner = reportpostoauthclicklistener;
	}

	@Override
	public final void onCancel(SHARE_MEDIA share_media) {
	}

	@Override
	public final void onComplete(Bundle bundle, SHARE_MEDIA share_media) {
		if (bundle == null
				|| TextUtils.isEmpty(bundle.getString("uid"))) {
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(owner.activity.getSelf(), "\u6388\u6743\u5931\u8D25", 0)
					.show();
		} else {
			Toast.makeText(owner.activity.getSelf(), "\u6388\u6743\u6210\u529F.",
					0).show();
			owner.activity.submitting = true;
			owner.activity.albumButton
					.setImageResource(R.drawable.btn_share_renren);
		}
	}

	@Override
	public final void onError(
			SocializeException socializeexception, SHARE_MEDIA share_media) {
	}

	@Override
	public final void onStart(SHARE_MEDIA share_media) {
	}
}
