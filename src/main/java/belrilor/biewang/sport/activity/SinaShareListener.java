/*
 * Receives the result of posting to Sina from PublishShareCallback; both callbacks are empty, so
 * the outcome is never shown.
 */
package belrilor.biewang.sport.activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

final class SinaShareListener implements SnsPostListener {
	final PublishShareCallback holder;

	SinaShareListener(PublishShareCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode,
			SocializeEntity entity) {
	}
}
