/*
 * Request task for the activity comment list. The ActivityApi is handed to RequestTask as its
 * BaseApi and also kept as owner, and the reply text goes to
 * ResponseParsers.parseActivityComments.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

public final class ActivityCommentsRequest extends RequestTask {

    final ActivityApi owner;

    public ActivityCommentsRequest(ActivityApi activityApi, String url, Map params,
            ResponseCallback callback) {
        super(activityApi, url, params, callback);
        owner = activityApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parseActivityComments(response);
    }
}
