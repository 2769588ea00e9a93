/*
 * Runs one request through RequestTask on a background thread; on success the body goes through
 * ResponseParsers.parsePlaceImages and the result reaches the callback's onData.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class PlaceImageTask extends RequestTask {
    final PlaceApi owner;

    PlaceImageTask(PlaceApi owner, BaseApi api, String url, Map<String, String> params, ResponseCallback cb) {
        super(api, url, params, cb);
        this.owner = owner;
    }

    @Override
    protected final Object parseResponse(String result) {
        return ResponseParsers.parsePlaceImages(result);
    }
}
