/*
 * Builds the venue calls: one venue by id, its images, and four list queries (recommended, nearby,
 * by keyword and by city). Each method fills a new parameter map and starts a RequestTask
 * subclass, so the request runs in the background and the parsed reply reaches the callback. All
 * four list queries share PlaceListTask, which takes this object as both owner and sending API, so
 * they differ only in URL and parameters. Every numeric argument is sent as its String.valueOf
 * text.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;
import java.util.Map;

/**
 * 场馆
 */
public final class PlaceApi extends BaseApi {

    /**
     * 对应网络API: /place.
     * <p>
     * 通过place id拉取单个场馆的信息
     *
     * @param placeId
     */
    public final void getPlace(int placeId, ResponseCallback callback) {
        String url = buildUrl("place/");

        Map<String, String> params = new HashMap<String, String>();
        // The single-venue lookup uses the key id, while getPlaceImage names the same value
        // place_id.
        params.put("id", String.valueOf(placeId));

        // Passing this twice makes this PlaceApi both owner and sending API, so its stored
        // credentials go with the request.
        new PlaceTask(this, this, url, params, callback).run();
    }

    /**
     * 对应网络API: /place-q/recommend.
     * <p>
     * 查询场馆
     * (推荐的场馆)
     */
    public final void recommendPlaces(String city, String type, double longitude, double latitude,
                                      int orderBy, int pageIndex, ResponseCallback callback) {
        String url = buildUrl("place-q/recommend/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("city", city);
        params.put("type", type);
        // String.valueOf on a double uses Java's Double.toString format: 116.397 becomes
        // "116.397", while 0.0005 becomes "5.0E-4" and values of 1.0E7 or more are also written in
        // exponent form.
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));
        params.put("order_by", String.valueOf(orderBy));
        // Paging here is by page_index; no page size is sent, so the page length is decided by the
        // server.
        params.put("page_index", String.valueOf(pageIndex));

        new PlaceListTask(this, url, params, callback).run();
    }

    /**
     * 对应网络API: /place-q/location.
     * <p>
     * 查询场馆
     * (周边场馆)
     *
     * @param longitude
     * @param latitude
     */
    public final void searchPlacesByLocation(String city, String type, int distance, double longitude, double latitude,
                                             int orderBy, int pageIndex, ResponseCallback callback) {
        String url = buildUrl("place-q/location/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("city", city);
        params.put("type", type);
        // distance is the only parameter that sets this query apart from recommendPlaces besides
        // the URL.
        params.put("distance", String.valueOf(distance));
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));
        params.put("order_by", String.valueOf(orderBy));
        params.put("page_index", String.valueOf(pageIndex));

        new PlaceListTask(this, url, params, callback).run();
    }

    /**
     * 对应网络API: /place-q/keyword.
     * <p>
     * 查询场馆
     * (按关键字)
     */
    public final void searchPlacesByKeyword(String city, String keyword, int pageIndex, ResponseCallback callback) {
        String url = buildUrl("place-q/keyword/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("city", city);
        // The keyword query sends no type, coordinates or order_by; city, keyword and page_index
        // are all it carries.
        params.put("keyword", keyword);
        params.put("page_index", String.valueOf(pageIndex));

        new PlaceListTask(this, url, params, callback).run();
    }

    /**
     * 对应网络API: /place-q/city.
     * <p>
     * 查询场馆
     * (同城场馆)
     *
     * @param longitude
     * @param latitude
     */
    public final void searchPlacesByCity(String city, String district, String type, double longitude, double latitude,
                                         int orderBy, int pageIndex, ResponseCallback callback) {
        String url = buildUrl("place-q/city/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("city", city);
        // district is added to the same fields that recommendPlaces sends.
        params.put("district", district);
        params.put("type", type);
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));
        params.put("order_by", String.valueOf(orderBy));
        params.put("page_index", String.valueOf(pageIndex));

        new PlaceListTask(this, url, params, callback).run();
    }

    /**
     * 对应网络API: /place/get_place_image.
     * <p>
     * 获取场馆图片
     * @param placeId
     */
    public final void getPlaceImage(int placeId, ResponseCallback callback) {
        String url = buildUrl("place/get_place_image/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("place_id", String.valueOf(placeId));

        // PlaceImageTask parses the reply with parsePlaceImages before onData.
        new PlaceImageTask(this, this, url, params, callback).run();
    }

}
