/*
 * Reloads MyActivityFragment when a broadcast's "msg" extra equals the fragment's section_number
 * argument and needReload is false. A missing "msg" extra reads as -1.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MyActivityRefreshReceiver extends BroadcastReceiver {
	final MyActivityFragment myActivityFragment;

	MyActivityRefreshReceiver(MyActivityFragment myActivityFragment) {
		this.myActivityFragment = myActivityFragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int msg = intent.getIntExtra("msg", -1);
		// If the arguments lack section_number, getInt returns 0, so only a msg of 0 would match.
		if (msg == this.myActivityFragment.getArguments().getInt("section_number")) {
			if (!this.myActivityFragment.needReload) {
				MyActivityFragment.reload(this.myActivityFragment);
			}
		}
	}
}
