/*
 * When the publish request returns data, posts a share built from the typed description to the
 * SINA target, the RENREN target or both, chosen by the activity's uploading and submitting flags,
 * and then closes the activity.
 */
package belrilor.biewang.sport.activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class ActivityPublishShareCallback extends ActivityApiCallback {
    final ActivityPublishActivity activity;

    ActivityPublishShareCallback(ActivityPublishActivity activity, BaseActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        String content;

        // The two flags are checked independently, so one response can start both shares; each
        // fills the same template with the current description text.
        if (activity.uploading) {
            content = String.format(activity.getString(R.string.share_train_template), activity.descriptionInput.getText().toString());
            activity.shareService.setShareContent(content);
            activity.shareService.postShare(activity.getSelf(), SHARE_MEDIA.SINA, new SharePostListenerAdapter(this));
        }

        if (activity.submitting) {
            content = String.format(activity.getString(R.string.share_train_template), activity.descriptionInput.getText().toString());
            activity.shareService.setShareContent(content);
            activity.shareService.postShare(activity.getSelf(), SHARE_MEDIA.RENREN, new SharePostListener(this));
        }
        // finish runs whether or not any share was started.
        activity.finish();
    }
}
