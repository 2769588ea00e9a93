/*
 * Handles a Session reply for MatchDetailActivity. When one arrives, it opens BBSDetailActivity
 * with the session as the "instance" extra; a null reply opens nothing and shows nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Session;

final class BbsDetailCallback extends ActivityApiCallback {
	final MatchDetailActivity matchActivity;

	BbsDetailCallback(MatchDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		matchActivity = activity;
	}

	@Override
	public final void onData(Object data) {
		Session session = (Session) data;
		if (session != null) {
			matchActivity.startActivity(new Intent(matchActivity.getSelf(), BBSDetailActivity.class).putExtra("instance", session));
		}
	}
}
