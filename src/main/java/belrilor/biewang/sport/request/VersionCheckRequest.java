/*
 * Request task for the version check. The BaseApi goes to RequestTask, the VersionApi is kept as
 * owner, and the reply text is parsed by ResponseParsers.parseVersion.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class VersionCheckRequest extends RequestTask {

    final VersionApi owner;

    VersionCheckRequest(VersionApi versionApi, BaseApi baseApi, String url, Map params,
            ResponseCallback callback) {
        super(baseApi, url, params, callback);
        owner = versionApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parseVersion(response);
    }
}
