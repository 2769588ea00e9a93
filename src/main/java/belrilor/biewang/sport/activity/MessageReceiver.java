/*
 * On each broadcast, reads the "msg" int extra, defaulting to -1, and the fragment's
 * "section_number" argument. getArguments must be non-null whenever a broadcast arrives.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MessageReceiver extends BroadcastReceiver {
	final WeekActivityFragment fragment;

	MessageReceiver(final WeekActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent data) {
		data.getIntExtra("msg", -1);
		fragment.getArguments().getInt("section_number");
	}
}
