/*
 * Request task for an activity's member list. The BaseApi goes to RequestTask, the ActivityApi is
 * kept as owner, and the reply text is parsed by ResponseParsers.parseActivityMembers.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class ActivityMembersRequest extends RequestTask {

    final ActivityApi owner;

    ActivityMembersRequest(ActivityApi activityApi, BaseApi baseApi, String url, Map params,
            ResponseCallback callback) {
        super(baseApi, url, params, callback);
        owner = activityApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parseActivityMembers(response);
    }
}
