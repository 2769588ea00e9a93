/*
 * Performs a blocking HTTP GET and returns the response body as an InputStream, or null on any
 * failure.
 */
package belrilor.biewang.sport.imageloading;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public final class HttpFetcher {

	public static InputStream fetch(String url) {
		HttpClient httpClient = null;
		HttpGet httpGet;
		HttpResponse httpResponse;
		HttpEntity httpEntity;
		BufferedHttpEntity bufferedHttpEntity;
		InputStream inputStream = null;

		try {
			httpGet = new HttpGet(url);
			// A new client is created per call, and its connection manager is shut down in finally
			// whether or not the request succeeded.
			httpClient = new DefaultHttpClient();

			httpResponse = httpClient.execute(httpGet);
			httpEntity = httpResponse.getEntity();

			// BufferedHttpEntity reads a non-repeatable body into memory before the connection
			// manager is shut down.
			bufferedHttpEntity = new BufferedHttpEntity(httpEntity);
			inputStream = bufferedHttpEntity.getContent();
		} catch (Exception e) {
			inputStream = null;
		} finally {
			if (null != httpClient) {
				httpClient.getConnectionManager().shutdown();
			}
			try {
				if (null != inputStream) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}// end finally

		return inputStream;
	}// end function fetch

}
