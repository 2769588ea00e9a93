/*
 * Handles a Merchant reply for MatchDetailActivity. When one arrives, it opens ClubDetailActivity
 * with the merchant as the "instance" extra; a null reply is dropped without any message to the
 * user.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Merchant;

final class ClubDetailCallback extends ActivityApiCallback {
	final MatchDetailActivity matchActivity;

	ClubDetailCallback(MatchDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		matchActivity = activity;
	}

	@Override
	public final void onData(Object data) {
		Merchant merchant = (Merchant) data;
		if (merchant != null) {
			matchActivity.startActivity(new Intent(matchActivity.getSelf(), ClubDetailActivity.class).putExtra("instance", merchant));
		}
	}
}
