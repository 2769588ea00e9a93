/* Stand-in for the Baidu map SDK (no registry serves it): keeps the markers, the centre, the zoom and the listeners of one MapView. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one MapView's markers, centre, zoom, listeners and info window in plain fields rather than
 * a map engine; setMapStatus clamps zoom to 3–19, and showInfoWindow removes any earlier window's
 * view first.
 */
public final class BaiduMap {
    final MapView view;
    final List<Marker> markers = new ArrayList<Marker>();
    /** The SDK's own start: Tian'anmen at zoom 12. */
    LatLng center = new LatLng(39.915, 116.404);
    float zoom = 12f;
    InfoWindow infoWindow;
    OnMarkerClickListener markerClickListener;
    OnMapLoadedCallback mapLoadedCallback;
    OnMapClickListener mapClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        if (overlay instanceof Marker) {
            markers.add((Marker) overlay);
        }
        view.invalidate();
        return overlay;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        if (update.zoom != null) {
            zoom = Math.max(3f, Math.min(19f, update.zoom.floatValue()));
        }
        view.requestLayout();
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        view.showInfoView(window.view);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }
}
