/*
 * Request task for forum title lists. The BaseApi goes to RequestTask, the MatchApi is kept as
 * owner, and replies go to ResponseParsers.parseBbsTitles with false as its second argument.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class BbsTitleListRequest extends RequestTask {

    final MatchApi owner;

    BbsTitleListRequest(MatchApi matchApi, BaseApi baseApi, String url, Map params,
            ResponseCallback callback) {
        super(baseApi, url, params, callback);
        owner = matchApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parseBbsTitles(response, false);
    }
}
