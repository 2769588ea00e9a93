/*
 * Requests the version check endpoint with an empty parameter map; VersionCheckRequest parses the
 * reply through ResponseParsers.parseVersion.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;

public final class VersionApi extends BaseApi {

    public final void checkVersion(ResponseCallback callback) {
        String url = this.buildUrl("check-version/");
        HashMap params = new HashMap();
        (new VersionCheckRequest(this, this, url, params, callback)).execute3();
    }
}
