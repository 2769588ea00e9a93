/*
 * Request task whose reply is read by ResponseParsers.parsePublic. The one UserApi argument is
 * passed to RequestTask as its BaseApi and also kept as owner.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

public final class PublicResponseHandler extends RequestTask {

    final UserApi owner;

    public PublicResponseHandler(UserApi userApi, String url, Map params, ResponseCallback callback) {
        super(userApi, url, params, callback);
        owner = userApi;
    }

    @Override
    protected final Object parseResponse(String response) {
        return ResponseParsers.parsePublic(response);
    }
}
