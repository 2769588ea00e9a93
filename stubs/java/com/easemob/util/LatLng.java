/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.util;

public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
