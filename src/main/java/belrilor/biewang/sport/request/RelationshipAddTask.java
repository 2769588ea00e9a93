/*
 * Runs one request through RequestTask on a background thread; on success the body goes through
 * ResponseParsers.parseRelationship and the parsed result reaches the callback's onData.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class RelationshipAddTask extends RequestTask {
    final RelationshipApi owner;

    RelationshipAddTask(RelationshipApi owner, BaseApi api, String url, Map<String, String> params, ResponseCallback cb) {
        super(api, url, params, cb);
        this.owner = owner;
    }

    @Override
    protected final Object parseResponse(String result) {
        return ResponseParsers.parseRelationship(result);
    }
}
