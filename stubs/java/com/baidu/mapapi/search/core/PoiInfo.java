/* Stand-in for the Baidu map SDK's POI search (no registry serves it; the search server cannot be had):
 * called members only. It searches the POI data file named by system property sport.poi.data
 * (default stubs/pois.json) by keyword and distance. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public LatLng location;
}
