/*
 * Reloads a tip fragment's tips when a broadcast arrives whose "msg" extra equals the fragment's
 * section_number argument.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class TipReceiver extends BroadcastReceiver {
    final TipFragment owner;

    TipReceiver(TipFragment tipFragment) {
        this.owner = tipFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // reload only when the broadcast targets this fragment's section
        if (intent.getIntExtra("msg", -1) == this.owner.getArguments().getInt("section_number") && !this.owner.refreshed) {
            // The reload is skipped once refreshed is true; a broadcast without "msg" reads as -1
            // and matches only a section_number of -1.
            this.owner.loadTips();
        }
    }
}
