/*
 * Request task for looking up a club by group id. The BaseApi goes to RequestTask, the MatchApi is
 * kept as owner, and replies are parsed by ResponseParsers.parseClub.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class ClubByGroupIdRequest extends RequestTask {

    final MatchApi owner;

    ClubByGroupIdRequest(MatchApi matchApi, BaseApi baseApi, String url, Map params,
            ResponseCallback callback) {
        super(baseApi, url, params, callback);
        owner = matchApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parseClub(response);
    }
}
