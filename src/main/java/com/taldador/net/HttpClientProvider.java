/*
 * Each call to getClient builds a new HTTP client. Plain http uses port 80, and https uses port
 * 443 with sockets from TrustAllSocketFactory.
 */
package com.taldador.net;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;

/**
 * (HTTP客户端) The client for the OAuth hosts; https goes through TrustAllSocketFactory.
 */
final class HttpClientProvider {

	static HttpClient getClient() throws Exception {
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		// Failure to create the https socket factory is passed to the caller, declared as throws
		// Exception.
		registry.register(new Scheme("https", TrustAllSocketFactory.create(), 443));
		BasicHttpParams params = new BasicHttpParams();
		// A thread-safe connection manager lets one client serve requests from several threads.
		return new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
	}
}
