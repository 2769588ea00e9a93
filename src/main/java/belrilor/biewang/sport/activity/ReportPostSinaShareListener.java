/*
 * Listener for the Sina Weibo share posted by ReportPostShareCallback. Its start and complete
 * callbacks do nothing, and the owner reference is kept but not read here.
 */
package belrilor.biewang.sport.activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

final class ReportPostSinaShareListener implements
		com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener{

	final ReportPostShareCallback owner;

	ReportPostSinaShareListener(ReportPostShareCallback reportpostsharecallback) {
		owner = reportpostsharecallback;
	}

	@Override
	public final void onComplete(SHARE_MEDIA share_media, int i,
			SocializeEntity socializeentity) {
	}

	@Override
	public final void onStart() {
	}
}
