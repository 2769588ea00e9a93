/* Stand-in for the Baidu map SDK (no registry serves it): one thing drawn on the map. */
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }
}
