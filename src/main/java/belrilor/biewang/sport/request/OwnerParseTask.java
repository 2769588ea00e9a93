/*
 * A RequestTask whose owner, any BaseApi, also sends the request; a successful body is parsed by
 * ResponseParsers.parseResult and passed to onData.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

public final class OwnerParseTask extends RequestTask {
    final BaseApi owner;

    public OwnerParseTask(BaseApi owner, String url, Map<String, String> params, ResponseCallback cb) {
        super(owner, url, params, cb);
        this.owner = owner;
    }

    @Override
    protected final Object parseResponse(String result) {
        return ResponseParsers.parseResult(result);
    }
}
