/* Stand-in for the Baidu map SDK's POI search (no registry serves it; the search server cannot be had):
 * called members only. It searches the POI data file named by system property sport.poi.data
 * (default stubs/pois.json) by keyword and distance. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
