/*
 * Request task for the match reporter ranking. The BaseApi goes to RequestTask, the MatchApi is
 * kept as owner, and replies are parsed by ResponseParsers.parseReporterRank.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class MatchReporterRankRequest extends RequestTask {

    final MatchApi owner;

    MatchReporterRankRequest(MatchApi matchApi, BaseApi baseApi, String url, Map params,
            ResponseCallback callback) {
        super(baseApi, url, params, callback);
        owner = matchApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parseReporterRank(response);
    }
}
