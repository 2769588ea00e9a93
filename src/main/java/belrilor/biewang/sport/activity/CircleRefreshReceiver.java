/*
 * Loads the circle list when the msg extra equals this fragment's section_number argument and
 * hasLoaded is false; a missing extra reads as -1.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Circle fragment refresh receiver
 */
final class CircleRefreshReceiver extends BroadcastReceiver {
    final CircleFragment circleFragment;

    CircleRefreshReceiver(CircleFragment fragment) {
        circleFragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("msg", -1) == circleFragment.getArguments().getInt("section_number") && !circleFragment.hasLoaded) {
            CircleFragment.loadCircles(circleFragment);
        }
    }
}
