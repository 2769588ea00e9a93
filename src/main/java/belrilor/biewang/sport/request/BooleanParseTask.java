package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

/**
 * Success bodies are parsed by parseBbsTitles, with true passed as its second argument, then given
 * to onData.
 */
final class BooleanParseTask extends RequestTask {
    final MatchApi owner;

    BooleanParseTask(MatchApi owner, BaseApi api, String url, Map<String, String> params, ResponseCallback cb) {
        super(api, url, params, cb);
        this.owner = owner;
    }

    @Override
    protected final Object parseResponse(String result) {
        return ResponseParsers.parseBbsTitles(result, true);
    }
}
