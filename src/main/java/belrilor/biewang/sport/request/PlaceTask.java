/*
 * A RequestTask that, once the background request succeeds, parses the body with
 * ResponseParsers.parsePlace and hands the result to onData.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class PlaceTask extends RequestTask {
    final PlaceApi owner;

    PlaceTask(PlaceApi owner, BaseApi api, String url, Map<String, String> params, ResponseCallback cb) {
        super(api, url, params, cb);
        this.owner = owner;
    }

    @Override
    protected final Object parseResponse(String result) {
        return ResponseParsers.parsePlace(result);
    }
}
