/*
 * Request task for coach lists. The CoachApi serves both as the BaseApi passed to RequestTask and
 * as owner, and replies are parsed by ResponseParsers.parseCoaches.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

public final class CoachListRequest extends RequestTask {

    final CoachApi owner;

    public CoachListRequest(CoachApi coachApi, String url, Map params, ResponseCallback callback) {
        super(coachApi, url, params, callback);
        owner = coachApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parseCoaches(response);
    }
}
