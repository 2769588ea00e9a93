/*
 * Opens the system wireless settings screen, through the action string behind
 * Settings.ACTION_WIRELESS_SETTINGS, when the attached view is clicked.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class OpenWirelessSettingsListener implements View.OnClickListener {
    final NetWorkStatusActivity activity;

    OpenWirelessSettingsListener(NetWorkStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final Intent wifiSettingsIntent = new Intent("android.settings.WIRELESS_SETTINGS");
        activity.startActivity(wifiSettingsIntent);
    }
}
