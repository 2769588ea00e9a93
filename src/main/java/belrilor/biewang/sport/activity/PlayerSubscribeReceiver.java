package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PlayerSubscribeReceiver extends BroadcastReceiver {

	final SportPlayerFragment fragment;

	PlayerSubscribeReceiver(SportPlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Page 0 of the sport hub is the players tab; it loads once.
		if (intent.getIntExtra("msg", -1) == 0 && !fragment.loaded) {
			fragment.loadPlayers();
		}
	}
}
