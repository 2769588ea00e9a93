// Stand-in for the app's backend server: one call's form fields, its caller and the paging helpers.
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class Req {

    /** Turns a stored row into the reply row. */
    interface View {
        JSONObject of(JSONObject row);
    }

    final Store store;
    final Map<String, String> p;
    /** The caller's uid when uid + access_token match an issued token, else 0. */
    final int caller;

    Req(Store store, Map<String, String> p) {
        this.store = store;
        this.p = p;
        Integer owner = store.tokens.get(p.get("access_token"));
        this.caller = owner != null && String.valueOf(owner).equals(p.get("uid")) ? owner : 0;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                into.put(key, value);
            }
        }
    }

    // ---- fields ----

    /** A text field, trimmed; "" when missing. */
    String s(String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    /** A text field where the app's String.valueOf(null) ("null") also counts as empty. */
    String text(String key) {
        String value = s(key);
        return "null".equals(value) ? "" : value;
    }

    int i(String key) {
        String value = s(key);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    double d(String key) {
        try {
            return Double.parseDouble(s(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An id list sent in List.toString() form: "[3, 7]". */
    List<String> list(String key) {
        List<String> items = new ArrayList<String>();
        for (String item : s(key).replace("[", "").replace("]", "").split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    /** The caller, for calls that need a login. */
    int need() {
        if (caller > 0) {
            return caller;
        }
        throw new ApiError(401, s("access_token").isEmpty() ? "请先登录" : "登录已失效，请重新登录");
    }

    JSONObject me() {
        return store.user(need());
    }

    // ---- paging ----

    /**
     * Cursor paging (api.md 1.2): newest first; flag "before" takes ids below pid (all when pid is
     * 0), anything else the newest ids above pid; page_size (or size) rows, 20 by default.
     */
    JSONArray cursor(List<JSONObject> rows, View view) {
        int pid = i("pid");
        boolean before = "before".equals(s("flag"));
        int size = i("page_size") > 0 ? i("page_size") : i("size") > 0 ? i("size") : 20;
        List<JSONObject> sorted = new ArrayList<JSONObject>(rows);
        Collections.sort(sorted, byId());
        JSONArray page = new JSONArray();
        for (JSONObject row : sorted) {
            int id = row.optInt("id");
            boolean inRange = before ? pid <= 0 || id < pid : id > pid;
            if (inRange && page.length() < size) {
                page.put(view.of(row));
            }
        }
        return page;
    }

    /** Index paging: page_index from 1, page_size or the screen's size; rows keep their order. */
    JSONArray page(List<JSONObject> rows, int defaultSize, View view) {
        int index = Math.max(1, i("page_index"));
        int size = i("page_size") > 0 ? i("page_size") : defaultSize;
        JSONArray page = new JSONArray();
        for (int k = (index - 1) * size; k < rows.size() && k < index * size; k++) {
            page.put(view.of(rows.get(k)));
        }
        return page;
    }

    static JSONArray all(List<JSONObject> rows, View view) {
        JSONArray array = new JSONArray();
        for (JSONObject row : rows) {
            array.put(view.of(row));
        }
        return array;
    }

    static Comparator<JSONObject> byId() {
        return new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.optInt("id") - a.optInt("id");
            }
        };
    }

    /** Newest first by a date field, then by id. */
    static Comparator<JSONObject> newest(final String key) {
        return new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int c = b.optString(key).compareTo(a.optString(key));
                return c != 0 ? c : b.optInt("id") - a.optInt("id");
            }
        };
    }

    static List<JSONObject> sorted(List<JSONObject> rows, Comparator<JSONObject> order) {
        List<JSONObject> copy = new ArrayList<JSONObject>(rows);
        Collections.sort(copy, order);
        return copy;
    }

    // ---- filters the list calls share ----

    /**
     * Rows of the given city and rows of no city (national ones); "北京市" matches "北京". No city
     * sent lists every row.
     */
    static List<JSONObject> inCity(List<JSONObject> rows, String city) {
        String wanted = cityName(city);
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject row : rows) {
            String own = cityName(row.optString("city"));
            if (wanted.isEmpty() || own.isEmpty() || own.equals(wanted)) {
                result.add(row);
            }
        }
        return result;
    }

    static String cityName(String city) {
        String name = city == null || "null".equals(city) ? "" : city.trim();
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** Whether a space-, comma- or pipe-separated list of sports holds any of the wanted ones. */
    static boolean sportMatches(String sports, String wanted) {
        if (wanted.isEmpty() || "所有分类".equals(wanted) || "全部".equals(wanted)) {
            return true;
        }
        for (String one : wanted.split("\\|")) {
            for (String own : sports.replace("[", "").replace("]", "").split("[\\s,，|]+")) {
                if (!one.trim().isEmpty() && own.equals(one.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Distance in km between two points (haversine). */
    static double km(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The sent point as {longitude, latitude}; a swapped pair (latitude larger) is put back. */
    double[] point() {
        double lon = d("longitude");
        double lat = d("latitude");
        return lat > lon ? new double[] {lat, lon} : new double[] {lon, lat};
    }
}
