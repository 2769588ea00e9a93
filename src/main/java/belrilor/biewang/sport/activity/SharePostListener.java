/*
 * Social share post listener whose start and completion callbacks both do nothing, so the
 * platform, result code and entity passed on completion have no effect.
 */
package belrilor.biewang.sport.activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

final class SharePostListener implements
        SnsPostListener {
    final ActivityPublishShareCallback owner;

    SharePostListener(ActivityPublishShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(SHARE_MEDIA platform, int eCode,
            SocializeEntity entity) {
    }

    @Override
    public final void onStart() {
    }
}
