/* Stand-in for the Baidu location SDK (no registry serves it; a device position cannot be had here):
 * called members only. The position comes from the system property sport.location,
 * "latitude,longitude,city,district,address"; without it a report carries no position. */
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String district;
    private final String address;

    BDLocation(double latitude, double longitude, String city, String district, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return address;
    }
}
