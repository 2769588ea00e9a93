/*
 * Request task for the posts under one forum title. The BaseApi goes to RequestTask, the MatchApi
 * is kept as owner, and replies are parsed by ResponseParsers.parseBbsPosts.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class BbsPostsRequest extends RequestTask {

    final MatchApi owner;

    BbsPostsRequest(MatchApi matchApi, BaseApi baseApi, String url, Map params, ResponseCallback callback) {
        super(baseApi, url, params, callback);
        owner = matchApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parseBbsPosts(response);
    }
}
