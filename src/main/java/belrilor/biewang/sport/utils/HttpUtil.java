/*
 * Sends a blocking form POST with Apache HttpClient and returns the response body as a string.
 * setParams encodes the map as a UTF-8 url-encoded entity; a null map sends no body. Each call
 * creates a fresh client. Its connection manager is shut down in finally, whether execute succeeds
 * or throws.
 */
package belrilor.biewang.sport.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public final class HttpUtil {
	public static String post(String url, Map<String, String> params) throws IOException {
		HttpPost request = new HttpPost(url);
		setParams(request, params);
		HttpClient client = new DefaultHttpClient();

		try {
			HttpResponse response = client.execute(request);
			// The body is read before finally shuts the connection down. The status code is not
			// checked, so error responses come back as text too.
			return EntityUtils.toString(response.getEntity());
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

	private static void setParams(HttpPost request, Map<String, String> params)
			throws UnsupportedEncodingException {
		if (params != null) {
			List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
			for (String key : params.keySet()) {
				nvps.add(new BasicNameValuePair(key, params.get(key)));
			}
			request.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		}
	}
}
