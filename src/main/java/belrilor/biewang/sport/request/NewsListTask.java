/*
 * A RequestTask whose successful body, once the background request returns, is parsed by
 * ResponseParsers.parseCmsNewsList and handed to the callback's onData.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class NewsListTask extends RequestTask {
    final NewsApi owner;

    NewsListTask(NewsApi owner, BaseApi api, String url, Map<String, String> params, ResponseCallback cb) {
        super(api, url, params, cb);
        this.owner = owner;
    }

    @Override
    protected final Object parseResponse(String result) {
        return ResponseParsers.parseCmsNewsList(result);
    }
}
