package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

/**
 * Sends one request and hands the body, parsed by parseUserReporterRank, to the callback's onData.
 */
final class UserReporterRankParseTask extends RequestTask {
    final MatchApi owner;

    UserReporterRankParseTask(MatchApi owner, BaseApi api, String url, Map<String, String> params, ResponseCallback cb) {
        super(api, url, params, cb);
        this.owner = owner;
    }

    @Override
    protected final Object parseResponse(String result) {
        return ResponseParsers.parseUserReporterRank(result);
    }
}
