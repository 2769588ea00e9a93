/*
 * Broadcast receiver tied to a place fragment; it compares an intent's int "msg" extra with the
 * fragment's "section_number" argument.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CommunityPlaceReceiver extends BroadcastReceiver {
    final CommunityPlaceFragment fragment;

    CommunityPlaceReceiver(CommunityPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A missing "msg" extra reads as -1.
        if (intent.getIntExtra("msg", -1) == fragment.getArguments().getInt("section_number")) {

        }
    }
}
