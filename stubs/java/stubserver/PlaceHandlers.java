// Stand-in for the app's backend server: place/ and place-q/ calls and the caller's favourite places.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

final class PlaceHandlers {

    private PlaceHandlers() {
    }

    static void register(StubServer s) {
        s.route("place/", PlaceHandlers::one);
        s.route("place/get_place_image/", PlaceHandlers::images);
        s.route("place-q/recommend/", r -> search(r, "recommend"));
        s.route("place-q/location/", r -> search(r, "location"));
        s.route("place-q/keyword/", r -> search(r, "keyword"));
        s.route("place-q/city/", r -> search(r, "city"));
        s.route("user/favorite-place/", PlaceHandlers::favorites);
    }

    /** Place; photo stays a bare file name (the app prefixes its own image host). */
    static JSONObject view(JSONObject row, double[] point) {
        JSONObject place = Store.o("id", row.optInt("id"), "name", row.optString("name"),
                "address", row.optString("address"), "city", row.optString("city"),
                "district", row.optString("district"), "longitude", row.optDouble("longitude", 0),
                "latitude", row.optDouble("latitude", 0), "photo", row.optString("photo"),
                "type", row.optString("type"), "phone", row.optString("phone"), "intro", row.optString("intro"));
        if (point != null && point[0] != 0) {
            Store.set(place, "distance", String.format(Locale.ROOT, "%.2f", distance(row, point)));
        }
        return place;
    }

    static double distance(JSONObject row, double[] point) {
        return Req.km(point[0], point[1], row.optDouble("longitude", 0), row.optDouble("latitude", 0));
    }

    static Object one(Req r) {
        JSONObject row = r.store.get("places", r.i("id"));
        if (row == null) {
            throw new ApiError(404, "场馆不存在");
        }
        return view(row, null);
    }

    static Object images(Req r) {
        JSONArray result = new JSONArray();
        for (JSONObject row : r.store.where("place_images", "place_id", r.i("place_id"))) {
            result.put(Store.o("url", row.optString("url")));
        }
        return result;
    }

    /**
     * The four place-q searches: city (see Req.inCity), district unless "所有地区", type
     * unless "所有分类", then mode: recommended places, places within distance metres, or places
     * whose name or address holds the keyword. order_by 1 sorts by distance, 2 by heat.
     */
    static Object search(Req r, String mode) {
        final double[] point = r.point();
        String district = r.text("district");
        String keyword = r.text("keyword");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : Req.inCity(r.store.all("places"), r.text("city"))) {
            boolean ok = Req.sportMatches(row.optString("type"), r.text("type"))
                    && (district.isEmpty() || "所有地区".equals(district) || district.equals(row.optString("district")));
            if ("recommend".equals(mode)) {
                ok &= row.optInt("recommend") == 1;
            } else if ("location".equals(mode)) {
                ok &= point[0] != 0 && distance(row, point) * 1000 <= Math.max(r.i("distance"), 1);
            } else if ("keyword".equals(mode)) {
                ok &= !keyword.isEmpty() && (row.optString("name").contains(keyword)
                        || row.optString("address").contains(keyword));
            }
            if (ok) {
                rows.add(row);
            }
        }
        if (r.i("order_by") == 1 && point[0] != 0) {
            Collections.sort(rows, (a, b) -> Double.compare(distance(a, point), distance(b, point)));
        } else {
            Collections.sort(rows, (a, b) -> b.optInt("heat") - a.optInt("heat"));
        }
        return r.page(rows, 20, row -> view(row, point));
    }

    static Object favorites(Req r) {
        int caller = r.need();
        JSONArray result = new JSONArray();
        for (JSONObject fav : Req.sorted(r.store.where("favorite_places", "user_id", caller), Req.byId())) {
            JSONObject row = r.store.get("places", fav.optInt("place_id"));
            if (row != null) {
                result.put(view(row, null));
            }
        }
        return result;
    }
}
