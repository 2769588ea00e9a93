/*
 * A RequestTask whose owner also serves as the API that sends the request; a successful body is
 * parsed by ResponseParsers.parsePlaceList and passed to onData.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

public final class PlaceListTask extends RequestTask {
    final PlaceApi owner;

    public PlaceListTask(PlaceApi owner, String url, Map<String, String> params, ResponseCallback cb) {
        super(owner, url, params, cb);
        this.owner = owner;
    }

    @Override
    protected final Object parseResponse(String result) {
        return ResponseParsers.parsePlaceList(result);
    }
}
