/*
 * Request task for UserApi calls whose reply is read by ResponseParsers.parseJson. The BaseApi
 * goes to RequestTask and the UserApi is kept as owner.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class JsonResponseHandler extends RequestTask {
	final UserApi owner;

	JsonResponseHandler(UserApi userApi, BaseApi baseApi, String url, Map params,
			ResponseCallback callback) {
		super(baseApi, url, params, callback);
		owner = userApi;
	}

	@Override
	protected final Object parseResponse(String response) {
		return ResponseParsers.parseJson(response);
	}
}
