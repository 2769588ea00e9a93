/*
 * Once the Baidu map has loaded, it shows an info window built from the map_head layout. The
 * window carries the activity's address and is placed at the activity's location. With an empty
 * address, nothing is shown.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;

import belrilor.biewang.sport.R;

final class BaiduMapLoadedListener implements BaiduMap.OnMapLoadedCallback {
	final BaiduMapActivity activity;

	BaiduMapLoadedListener(BaiduMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMapLoaded() {
		if (!TextUtils.isEmpty(activity.address)) {
			View popView = View.inflate(activity.getSelf(),
					R.layout.map_head, null);
			((TextView) popView.findViewById(R.id.title)).setText(activity.address);
			activity.infoWindow = new InfoWindow(popView, activity.location, null);
			// Any exception from showing the info window is caught and ignored, so a failure
			// leaves the map without the popup instead of ending the screen with an uncaught
			// exception.
			try {
				activity.baiduMap.showInfoWindow(activity.infoWindow);
			} catch (Exception e) {
			}
		}

	}
}
