package belrilor.biewang.sport.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/**
 * Hides the info window when the map is clicked
 */
final class PlaceMapClickListener implements BaiduMap.OnMapClickListener {
    final PlaceMapActivity mapActivity;

    PlaceMapClickListener(PlaceMapActivity activity) {
        mapActivity = activity;
    }

    @Override
    public final void onMapClick(LatLng latlng) {
        // Any tap on the map itself closes the info window. Failures are ignored.
        try {
            mapActivity.baiduMap.hideInfoWindow();
        } catch (Exception e) {
        }
    }

    /**
     * Returning false leaves point-of-interest taps unhandled here, so they do not close the
     * window.
     */
    @Override
    public final boolean onMapPoiClick(MapPoi mappoi) {
        return false;
    }
}
