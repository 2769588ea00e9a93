/* Stand-in for the Baidu location SDK (no registry serves it; a device position cannot be had here):
 * called members only. The position comes from the system property sport.location,
 * "latitude,longitude,city,district,address"; without it a report carries no position. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
