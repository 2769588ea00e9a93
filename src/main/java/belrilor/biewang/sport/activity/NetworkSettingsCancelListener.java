/*
 * A dialog button listener whose click does nothing; it keeps the activity reference but never
 * reads it.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class NetworkSettingsCancelListener implements DialogInterface.OnClickListener {
    final NetWorkStatusActivity activity;

    NetworkSettingsCancelListener(NetWorkStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
