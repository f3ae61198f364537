/*
 * Builds the TLS SSLContext used by HttpClientManager.rebuildHttpClient from an optional client
 * key store, its key password and a trust store. Key managers come from the platform's default
 * KeyManagerFactory algorithm and are made only when a client store is given. The trust store is
 * always wrapped in a SelfSignedTrustManager, even when it is null.
 */
package com.esri.arcgisruntime.internal.io.handler;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import unnamed.Failures;
import unnamed.ThrowHelper;

public abstract class SslContextFactory {
	private static KeyManager[] createKeyManagers(final KeyStore keyStore, String password)
			throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
		if (keyStore != null) {
			final KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			// A null password reaches the factory as a null char array.
			final char[] keyPassword = ((password != null) ? password.toCharArray() : null);
			kmf.init(keyStore, keyPassword);
			return kmf.getKeyManagers();
		} else {
			// Not reached from createSslContext, which checks for null first; null is returned
			// only if Failures.report returns.
			Failures.report("Keystore may not be null");
			return null;
		}
	}

	private static TrustManager[] createTrustManagers(final KeyStore keyStore)
			throws KeyStoreException, NoSuchAlgorithmException {
		return new TrustManager[] { new SelfSignedTrustManager(keyStore) };
	}

	public static SSLContext createSslContext(KeyStore clientStore, String clientStorePass, KeyStore trustStore) {

		try {
			KeyManager[] keyManagers = null;
			TrustManager[] trustManagers = null;
			if (clientStore != null) {
				keyManagers = createKeyManagers(clientStore, clientStorePass);
			}
			trustManagers = createTrustManagers(trustStore);
			final SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(keyManagers, trustManagers, null);
			return sslContext;
		} catch (Exception e) {
			// Any failure is passed on with only its message; the trailing null is returned only
			// if this helper returns.
			ThrowHelper.throwUncheckedIOException(e.getMessage());
		}
		return null;
	}

}
