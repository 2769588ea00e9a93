/*
 * Broadcast receiver that calls refreshRecords when the msg extra equals the fragment's
 * section_number argument and needsReload is false; a missing extra reads as -1 and so matches no
 * non-negative section.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CareerRefreshReceiver extends BroadcastReceiver {
    final CareerFragment careerFragment;

    CareerRefreshReceiver(CareerFragment fragment) {
        careerFragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("msg", -1) == careerFragment.getArguments().getInt("section_number") && !careerFragment.needsReload) {
            careerFragment.refreshRecords();
        }
    }
}
