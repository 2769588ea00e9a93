/*
 * Apache HttpClient SSL socket factory whose sockets come from a TLS SSLContext built on
 * TrustAllManager, with browser-compatible host name checking. create returns a new instance; the
 * two createSocket overrides make an unconnected socket or layer TLS over an existing one, both
 * through the context's socket factory.
 */
package com.taldador.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * 
 * (HTTPS套接字工厂)
 * 
 */
final class TrustAllSocketFactory extends SSLSocketFactory {  

	public TrustAllSocketFactory()throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException
	{
		// The superclass is built with a null trust store; socket creation is taken over by the
		// overrides below.
		super((KeyStore) null);
		try
		{ 
			SSLContext sslContext=SSLContext.getInstance("TLS"); 
			// Null key managers mean no client certificate is offered, and a null SecureRandom
			// lets the context choose its default.
			sslContext.init(null, new TrustManager[] { new TrustAllManager() }, null); 
			sslSocketFactory = sslContext.getSocketFactory(); 
			this.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER); 
		} 
		catch (Exception e)
		{ 
		} 
	} 

	public final static SocketFactory create() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException    
	{  
		return new TrustAllSocketFactory();  
	}  

	private javax.net.ssl.SSLSocketFactory sslSocketFactory;  

	@Override
	public final Socket createSocket() throws IOException 
	{  
		return sslSocketFactory.createSocket();  
	}  

	@Override
	public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException
	{  
		return sslSocketFactory.createSocket(socket, host, port, autoClose);  
	}  	
}
