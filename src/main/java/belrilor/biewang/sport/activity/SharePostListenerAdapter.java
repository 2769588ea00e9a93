/*
 * Share-post listener tied to an ActivityPublishShareCallback. Its start and completion callbacks
 * are empty, so the result of the share is dropped.
 */
package belrilor.biewang.sport.activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

final class SharePostListenerAdapter implements SnsPostListener {
	final ActivityPublishShareCallback holder;

	SharePostListenerAdapter(ActivityPublishShareCallback holder) {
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
