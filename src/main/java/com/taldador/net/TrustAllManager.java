/*
 * Verifies certificate chains by forwarding every check to the platform's default X509 trust
 * manager, so a certificate is accepted only when the system trust store accepts it. The
 * constructor picks that manager once, and the three interface methods delegate to it unchanged.
 */
package com.taldador.net;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 
 * (证书信任管理器，委托系统默认的信任管理器校验证书)
 * 
 */
final class TrustAllManager implements X509TrustManager {              

	private final X509TrustManager defaultManager;

	TrustAllManager() throws NoSuchAlgorithmException, KeyStoreException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory load the system default trust store.
		factory.init((KeyStore) null);
		X509TrustManager found = null;
		// The first X509TrustManager found is used; if there is none, construction fails with
		// KeyStoreException.
		for (TrustManager manager : factory.getTrustManagers()) {
			if (manager instanceof X509TrustManager) {
				found = (X509TrustManager) manager;
				break;
			}
		}
		if (found == null) {
			throw new KeyStoreException("No X509TrustManager available");
		}
		defaultManager = found;
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultManager.checkClientTrusted(chain, authType);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultManager.checkServerTrusted(chain, authType);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return defaultManager.getAcceptedIssuers();
	}
}
