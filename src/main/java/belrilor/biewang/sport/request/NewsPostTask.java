/*
 * Runs one request through RequestTask on a background thread; on success the body goes through
 * ResponseParsers.parseNews and the result reaches the callback's onData.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class NewsPostTask extends RequestTask {
    final NewsApi owner;

    NewsPostTask(NewsApi owner, BaseApi api, String url, Map<String, String> params, ResponseCallback cb) {
        super(api, url, params, cb);
        this.owner = owner;
    }

    @Override
    protected final Object parseResponse(String result) {
        return ResponseParsers.parseNews(result);
    }
}
