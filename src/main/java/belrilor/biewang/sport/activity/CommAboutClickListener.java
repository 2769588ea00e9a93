/*
 * Routes taps on the about screen's three buttons. The first starts a version check reported to
 * the activity's callback, the second opens the social share panel, and the third opens the
 * agreement screen.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.TextUtil;

final class CommAboutClickListener implements View.OnClickListener {

	final CommAboutActivity activity;

	CommAboutClickListener(CommAboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(activity.firstButton)) {
			// Loading is shown before the request, and CommAboutVersionCallback hides it on its
			// empty outcome.
			activity.showLoading(R.string.checking_version);
			activity.app.services.version.checkVersion(activity.callback);
		} else if (v.equals(activity.secondButton)) {
			UMSocialService service = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
			// TextUtil.ellipsize cuts the share text to at most 140 characters.
			service.setShareContent(TextUtil.ellipsize(activity.getString(R.string.about_share_content), 140));
			service.openShare(activity.getSelf(), false);
		} else if (v.equals(activity.thirdButton)) {
			activity.startActivity(new Intent(activity.getSelf(), CommAgreementActivity.class));
		}
	}
}
