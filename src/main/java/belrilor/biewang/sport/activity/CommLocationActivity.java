/*
 * Gets the device location through the Baidu location SDK and, for a signed-in user, posts it to
 * the server. onInit configures a LocationClient, registers the listener, starts the client and
 * asks for a fix. Results go to the LocationReceiver built with this activity, and reportLocation
 * takes a Place and sends it. The client is stopped in onPause and onStop, so updates end when the
 * screen leaves the foreground.
 */
package belrilor.biewang.sport.activity;

import android.util.Log;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Place;
import belrilor.biewang.sport.request.PlainRequest;
import belrilor.biewang.sport.request.UserApi;

public class CommLocationActivity extends BaseActivity {

    LocationClient locationClient;
    int state;
    private boolean showProgress;

    private BDLocationListener locationListener = new LocationReceiver(this);

    // 已登录时向服务器上报当前位置
    static void reportLocation(CommLocationActivity activity, Place location) {
        // Nothing is sent for a guest or for a null place.
        if (activity.app.isLoggedIn() && location != null) {
            Log.i("Location Service", "on location report");
            UserApi client = activity.app.services.user;
            ActivityApiCallback callback = new ActivityApiCallback(activity);
            String url = UserApi.buildUrl("user/location/");
            Map params = new HashMap<>();
            // The server gets the place name as city, the address as district, and the coordinates
            // converted to strings.
            params.put("city", location.name);
            params.put("district", location.address);
            params.put("longitude", String.valueOf(location.longitude));
            params.put("latitude", String.valueOf(location.latitude));
            new PlainRequest(client, url, params, callback).execute3();
        }
    }

    @Override
    protected final void onInit() {
        super.onInit();

        // Defaults to false, and when true a loading message is shown as location starts.
        showProgress = getIntent().getBooleanExtra("showProgress", false);
        if (showProgress) {
            showLoading(R.string.abour_to_get_location);
        }

        // 1.declare & initialize listener
        BDLocationListener listener = this.locationListener;

        // 2.declare & initialize client
        LocationClient client = new LocationClient(this);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // A 5000 ms scan span asks the client for a fresh fix every five seconds while it is
        // started.
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);

        client.setLocOption(option);
        // The listener is registered before start so the first result has somewhere to go.
        client.registerLocationListener(listener);

        // save local variables.
        this.locationClient = client;

        // 3.launch baidu location service
        if (!this.locationClient.isStarted()) {
            this.locationClient.start();
        }

        // The returned state code is only logged here.
        int requestState = this.locationClient.requestLocation();
        Log.i("Location Service", "location request state: " + requestState);
    }

    @Override
    protected void onPause() {
        // Both onPause and onStop stop the client, and the isStarted check makes the second stop a
        // no-op.
        if (this.locationClient != null && this.locationClient.isStarted()) {
            this.locationClient.stop();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (this.locationClient != null && this.locationClient.isStarted()) {
            this.locationClient.stop();
        }
        super.onStop();
    }
}
