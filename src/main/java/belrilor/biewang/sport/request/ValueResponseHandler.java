/*
 * Request task for UserApi calls whose reply is read by ResponseParsers.parseResult. The BaseApi
 * goes to RequestTask and the UserApi is kept as owner.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class ValueResponseHandler extends RequestTask {
	final UserApi owner;

	ValueResponseHandler(UserApi userApi, BaseApi baseApi, String url, Map params,
			ResponseCallback callback) {
		super(baseApi, url, params, callback);
		owner = userApi;
	}

	@Override
	protected final Object parseResponse(String response) {
		return ResponseParsers.parseResult(response);
	}
}
