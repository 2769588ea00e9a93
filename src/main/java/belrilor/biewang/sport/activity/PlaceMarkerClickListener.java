/*
 * Handles taps on map markers by showing the activity's prepared info window, whichever marker was
 * tapped.
 */
package belrilor.biewang.sport.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

/**
 * Shows the info window when a marker is clicked
 */
final class PlaceMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final PlaceMapActivity mapActivity;

    PlaceMarkerClickListener(PlaceMapActivity activity) {
        mapActivity = activity;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        try {
            mapActivity.baiduMap.showInfoWindow(mapActivity.infoWindow);
        } catch (Exception e) {
        }
        // The tap is reported as handled even when showing the window threw.
        return true;
    }
}
