/*
 * Request task for joining a club. The BaseApi goes to RequestTask, the MatchApi is kept as owner,
 * and the reply text is parsed by ResponseParsers.parseResult.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class ClubMemberJoinRequest extends RequestTask {

    final MatchApi owner;

    ClubMemberJoinRequest(MatchApi matchApi, BaseApi baseApi, String url, Map params,
            ResponseCallback callback) {
        super(baseApi, url, params, callback);
        owner = matchApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parseResult(response);
    }
}
