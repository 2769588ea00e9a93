/* Stand-in for the Baidu map SDK (no registry serves it): called members only. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Builds the Marker for BaiduMap.addOverlay; an unset position or icon throws
 * IllegalArgumentException.
 */
public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    Overlay create(BaiduMap map) {
        if (position == null) {
            throw new IllegalArgumentException("when you add marker, you must set the position");
        }
        if (icon == null) {
            throw new IllegalArgumentException("when you add marker, you must set the icon");
        }
        return new Marker(map, position, icon);
    }
}
