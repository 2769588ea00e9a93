/*
 * Once the map has loaded, pops an info window titled with the place address at the place's
 * position, and stores it on the activity, where PlaceMarkerClickListener reopens it on a marker
 * tap.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;

import belrilor.biewang.sport.R;

final class PlaceMapLoadedListener implements BaiduMap.OnMapLoadedCallback {
	final PlaceMapActivity activity;

	PlaceMapLoadedListener(PlaceMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMapLoaded() {
		// An empty or null address builds and shows nothing and leaves infoWindow untouched.
		if (!TextUtils.isEmpty(activity.placeAddress)) {
			View popView = View.inflate(activity.getSelf(),
					R.layout.map_head, null);
			((TextView) popView.findViewById(R.id.title)).setText(activity.placeAddress);
			activity.infoWindow = new InfoWindow(popView, activity.placeLatLng, null);
			try {
				activity.baiduMap.showInfoWindow(activity.infoWindow);
			} catch (Exception e) {
			}
		}

	}
}
