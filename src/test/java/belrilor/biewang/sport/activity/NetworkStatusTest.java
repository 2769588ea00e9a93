/*
 * Starts the app with every network disconnected. The splash should then lead to the
 * network-status screen, which shows the carrier and phone type and turns its login button into a
 * link to the system's wireless settings.
 */
package belrilor.biewang.sport.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import belrilor.biewang.sport.AppHost;
import belrilor.biewang.sport.AppTestCase;

import static org.junit.Assert.assertEquals;

public class NetworkStatusTest extends AppTestCase {

    @Test
    public void startWithoutNetworkShowsCarrierAndOffersTheWirelessSettings() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, and every known network marked disconnected, each connectivity
        // check the app makes sees no connection.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            Shadows.shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The subscriber id and the phone type are the inputs to the status text. The expected
        // text pairs a carrier name with "GSM".
        Shadows.shadowOf(phone).setSubscriberId("460010123456789");
        Shadows.shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);

        open(DefaultLoadActivity.class, new Intent());
        NetWorkStatusActivity status = (NetWorkStatusActivity) openNext();
        // Runs 600 ms of app time so the screen's posted work can fill in the status text.
        AppHost.runFor(600);
        assertEquals("中国联通/GSM", status.statusText.getText().toString());
        assertEquals(app.getString(belrilor.biewang.sport.R.string.action_login), status.loginButton.getText().toString());
        status.loginButton.performClick();
        assertEquals("android.settings.WIRELESS_SETTINGS", nextStarted().getAction());
    }
}
