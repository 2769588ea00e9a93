/*
 * Runs Sina Weibo and Renren sign-in for DefaultLoginActivity. start() must be called first to
 * attach this object to both buttons. A tap asks the activity's shareService to verify the chosen
 * platform, with this object as the listener. Only onError reacts, by showing a toast. The start,
 * complete and cancel callbacks do nothing.
 */
package belrilor.biewang.sport.activity;

import android.os.Bundle;
import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;

import belrilor.biewang.sport.R;

/**
 * The Sina Weibo and Renren login buttons: each asks the share SDK to sign the user in there.
 */
final class ThirdPartyLogin implements View.OnClickListener, UMAuthListener {
    final DefaultLoginActivity activity;

    ThirdPartyLogin(DefaultLoginActivity activity) {
        this.activity = activity;
    }

    final void start() {
        activity.findViewById(R.id.button_sina).setOnClickListener(this);
        activity.findViewById(R.id.button_renren).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Any view other than button_sina maps to Renren. This is correct only while this listener
        // is attached to the two buttons alone.
        SHARE_MEDIA platform = view.getId() == R.id.button_sina ? SHARE_MEDIA.SINA : SHARE_MEDIA.RENREN;
        activity.shareService.doOauthVerify(activity.getSelf(), platform, this);
    }

    @Override
    public final void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public final void onError(SocializeException e, SHARE_MEDIA platform) {
        activity.showToast("授权失败");
    }

    @Override
    public final void onComplete(Bundle value, SHARE_MEDIA platform) {
        // No endpoint finishes a third-party login: only account/login/ exists.
    }

    @Override
    public final void onCancel(SHARE_MEDIA platform) {
    }
}
