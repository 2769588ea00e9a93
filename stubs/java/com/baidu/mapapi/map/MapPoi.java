/* Stand-in for the Baidu map SDK (no registry serves it): a point of interest; the stand-in map has none. */
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
