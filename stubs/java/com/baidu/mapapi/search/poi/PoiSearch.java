/* Stand-in for the Baidu map SDK's POI search (no registry serves it; the search server cannot be had):
 * called members only. It searches the POI data file named by system property sport.poi.data
 * (default stubs/pois.json) by keyword and distance. */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** The POIs whose name or tags hold the keyword within the radius, nearest first; reported on the main thread. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        final List<PoiInfo> found = new ArrayList<PoiInfo>();
        final LatLng centre = option.location;
        try {
            // The search never reaches Baidu's search server. It reads the JSON list in the local
            // file named by sport.poi.data and matches the keyword as plain text in name and tags.
            // A missing or unreadable file, or an entry without latitude or longitude, returns
            // false, and then no result is posted.
            JSONArray all = load();
            for (int i = 0; i < all.length(); i++) {
                JSONObject poi = all.getJSONObject(i);
                String text = poi.optString("name") + " " + poi.optString("tags");
                LatLng at = new LatLng(poi.getDouble("latitude"), poi.getDouble("longitude"));
                if ((option.keyword == null || text.contains(option.keyword)) && metres(centre, at) <= option.radius) {
                    PoiInfo info = new PoiInfo();
                    info.name = poi.optString("name");
                    info.uid = poi.optString("uid");
                    info.address = poi.optString("address");
                    info.location = at;
                    found.add(info);
                }
            }
        } catch (Exception e) {
            return false;
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(metres(centre, a.location), metres(centre, b.location));
            }
        });
        final List<PoiInfo> page = new ArrayList<PoiInfo>(found.subList(0, Math.min(option.pageCapacity, found.size())));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(new PoiResult(page));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static JSONArray load() throws Exception {
        File file = new File(System.getProperty("sport.poi.data", "stubs/pois.json"));
        FileInputStream in = new FileInputStream(file);
        byte[] data = new byte[(int) file.length()];
        int read = 0;
        while (read < data.length) {
            read += in.read(data, read, data.length - read);
        }
        in.close();
        return new JSONArray(new String(data, "UTF-8"));
    }

    static double metres(LatLng a, LatLng b) {
        double rad = Math.PI / 180;
        double dLat = (b.latitude - a.latitude) * rad;
        double dLng = (b.longitude - a.longitude) * rad;
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(a.latitude * rad) * Math.cos(b.latitude * rad) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
