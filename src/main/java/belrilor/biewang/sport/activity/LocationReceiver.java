/*
 * Turns a location fix into a Place, stores it in the app and reports it, then stops the client
 * and closes the screen with RESULT_OK. A null fix instead stops the client if it is running and
 * closes with RESULT_CANCELED once the activity's state counter is above zero.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import belrilor.biewang.sport.model.Place;

final class LocationReceiver implements BDLocationListener {

	final CommLocationActivity activity;

	LocationReceiver(CommLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation bdlocation) {
		// Counts every callback, whether it succeeds or fails; the failure path checks this
		// counter.
		activity.state = activity.state + 1;
		Log.i("Location Service", "on location received");

		Place place = null;
		if (bdlocation != null) {
			place = new Place();
			String cityString = bdlocation.getCity();
			if (cityString != null) {
				// A fixed suffix character is stripped from the city, and another one from the
				// district below.
				cityString = cityString.replace("市", "");
			}
			place.name = cityString;

			String addressString = bdlocation.getDistrict();
			if (addressString != null) {
				addressString = addressString.replace("区", "");
			}
			place.address = addressString;

			// The fields are filled as the code names them: name takes the city, address takes the
			// district, and city takes the full address string.
			place.city = bdlocation.getAddrStr();
			place.latitude = bdlocation.getLatitude();
			place.longitude = bdlocation.getLongitude();
		}

		if (place != null) {
			Log.i("Location Service", "on location success");
			Log.i("Location Service", String.format("location: %s, %s, %s", new Object[]{place.name, place.address, place.city}));

			// Fall back to a default place when no city was resolved
			if (!place.hasName()) {
				place.name = "重庆";
				place.address = "沙坪坝";
				place.latitude = 29.5672d;
				place.longitude = 106.4617d;
			}

			activity.app.saveLocation(place);

			CommLocationActivity.reportLocation(activity, place);

			activity.locationClient.stop();

			activity.hideLoading();

			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			Log.i("Location Service", "on location failed");

			if (activity.state > 0) {
				if (activity.locationClient != null && activity.locationClient.isStarted()) {
					activity.locationClient.stop();
				}

				activity.hideLoading();

				activity.setResult(Activity.RESULT_CANCELED);
				activity.finish();
			}
		}
	}
}
