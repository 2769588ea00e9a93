/* Stand-in for the Baidu map SDK (no registry serves it): a view shown above a point of the map. */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {
    final View view;
    final LatLng position;
    final OnInfoWindowClickListener listener;

    public InfoWindow(View view, LatLng position, OnInfoWindowClickListener listener) {
        this.view = view;
        this.position = position;
        this.listener = listener;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
