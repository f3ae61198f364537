package com.esri.arcgisruntime.internal.io.handler;

import com.esri.arcgisruntime.internal.util.ArrayUtils;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.SelfSignedCertificateException;
import com.esri.arcgisruntime.security.SelfSignedCertificateListener;
import com.esri.arcgisruntime.security.SelfSignedResponse;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SelfSignedTrustManager implements X509TrustManager {

	private final X509TrustManager mStandardTrustManager;
	private final X509TrustManager mKeystoreTrustManager;

	/** Certificate decisions shared by all instances */
	private static final Map<X509Certificate, Boolean> sCertSession = new ConcurrentHashMap<>(4, 0.75F, 4);
	private static final List<X509Certificate> sSelfSignedCerts = new ArrayList<>();

	private static final Map<X509Certificate, SelfSignedResponse> sPendingCerts = new ConcurrentHashMap<>(4, 0.75F, 4);

	private static SelfSignedCertificateListener sSelfSignedCertificateListener;
	private static boolean sTrustAllSigners;

	public static boolean isTrustAllSigners() {
		return sTrustAllSigners;
	}

	public static SelfSignedCertificateListener getSelfSignedCertificateListener() {

		return sSelfSignedCertificateListener;
	}

	public static boolean isSelfSignedCert(X509Certificate cert) {

		synchronized (sSelfSignedCerts) {

			return (sSelfSignedCerts.contains(cert));
		}
	}

	public static void setSelfSignedCertificateListener(SelfSignedCertificateListener listener) {

		sSelfSignedCertificateListener = listener;
	}

	public static void setTrustAllSigners(boolean trustAllSigners) {

		sTrustAllSigners = trustAllSigners;

		if (trustAllSigners == false) {

			try {
				HttpClientManager.rebuildHttpClient();

			} catch (IOException e) { // we don't handle io issues here
			}
		}
	}

	/**
	 * Keeps the user's decision for the certificate carried by the exception until it is consulted, unless a
	 * decision is already cached for the session.
	 * 
	 * @param ex the exception carrying the certificate
	 * @param response the user's decision
	 */
	public static void rememberPendingResponse(IOException ex, SelfSignedResponse response) {

		X509Certificate cert = getCertificateFromException(ex);

		boolean isSessionCachedCert = (cert != null && sCertSession.containsKey(cert));

		if (cert != null && !isSessionCachedCert) {
			sPendingCerts.put(cert, response);
		}
	}

	/**
	 * Obtains the self signed response for the IO exception
	 * 
	 * @param e the exception carrying the certificate
	 * @return the response, or null if there is none
	 */
	public static SelfSignedResponse getSelfSignedResponse(IOException e) {
		SelfSignedResponse response = null;

		X509Certificate cert = getCertificateFromException(e);
		if (cert != null) {
			boolean isSessionCachedCert = sCertSession.containsKey(cert);
			if (!isSessionCachedCert) {
				response = sPendingCerts.get(cert);
			} else {
				response = new SelfSignedResponse(true, true);
			}
		}
		return response;
	}

	/**
	 * Creates the appropriate trust manager according the keystore you specify.
	 * 
	 * @param keystore
	 * @return javax.net.ssl.X509TrustManager
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 */
	private X509TrustManager createTrustManager(KeyStore keystore) throws KeyStoreException, NoSuchAlgorithmException {

		final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trustManagerFactory.init(keystore);
		final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
		if (trustManagers.length == 0) {
			throw new NoSuchAlgorithmException("no trust manager found");
		}
		return (javax.net.ssl.X509TrustManager)trustManagers[0];
	}

	/**
	 * Resets the session state of the self-signed trust manager.
	 */
	public static void clearSession() {

		sCertSession.clear();

		try {
			HttpClientManager.rebuildHttpClient();

		} catch (IOException e) { // we don't handle io issues here
		}
	}

	/**
	 * Creates a new self-signed trust manager. If you supply null for the keystore then no local keystore will be used.
	 * 
	 * @param keystore
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 */
	public SelfSignedTrustManager(KeyStore keystore) throws KeyStoreException, NoSuchAlgorithmException {

		mStandardTrustManager = createTrustManager((KeyStore)null);
		if (keystore != null) {
			mKeystoreTrustManager = createTrustManager(keystore);
		} else {
			mKeystoreTrustManager = null;
		}
	}

	/**
	 * Looks up what decision was made by the user for the specified cert (or null if no decision has yet been
	 * made) both explicitly session-cached, and transiently-pending.
	 * 
	 * @param cert The public cert to consult
	 * @return True if user has indicated this cert should be trusted, false if they indicated otherwise
	 */
	public static Boolean getTrustDecision(X509Certificate cert) {
		Boolean isTrustedCertificate;

		if (sCertSession.containsKey(cert)) {
			isTrustedCertificate = sCertSession.get(cert);
		} else if (sPendingCerts.containsKey(cert)) {
			SelfSignedResponse response = sPendingCerts.remove(cert);
			isTrustedCertificate = (response != null) ? Boolean.valueOf(response.isTrusted()) : null;
			if (response != null && response.isCacheEnabled()) {
				sCertSession.put(cert, isTrustedCertificate);
			}

		} else {
			isTrustedCertificate = null; // no decision yet
		}

		return isTrustedCertificate;
	}

	/**
	 * Extracts the server certificate from a handshake or hostname mismatch exception.
	 * 
	 * @param ex the exception to inspect
	 * @return the certificate, or null if the exception carries none
	 */
	private static X509Certificate getCertificateFromException(IOException ex) {
		X509Certificate cert = null;

		if (ex instanceof SSLHandshakeException) {
			if (ex.getCause() instanceof SelfSignedCertificateException) {

				cert = ((SelfSignedCertificateException)ex.getCause()).getCertificate();
			}

		} else if (ex instanceof MismatchedHostnameException) {
			cert = ((MismatchedHostnameException)ex).getCertificate();
		}

		return cert;
	}

	/**
	 * Given the representative exception, has the user decided not to trust its certificate?
	 * 
	 * @param ex An exception already thrown while attempting the current link
	 * @return True if a decision exists for the certificate and it is to distrust it
	 */
	public static boolean isCertificateDistrusted(IOException ex) {
		boolean isDistrusted = false;

		X509Certificate cert = getCertificateFromException(ex);

		if (cert != null) {
			Boolean trusted = getTrustDecision(cert);
			if (trusted != null) {
				isDistrusted = !trusted;
			}
		}

		return isDistrusted;
	}

	/**
	 * Checks whether the exception is an SSL exception whose message, or whose cause's message, reports an aborted
	 * connection.
	 * 
	 * @param ex the exception to inspect
	 * @return True if the connection was aborted
	 */
	private static boolean isConnectionAborted(IOException ex) {

		boolean aborted = false;

		if (ex instanceof SSLException) {
			String errorMessage = ex.getMessage();
			if (errorMessage != null && errorMessage.toLowerCase(java.util.Locale.ROOT).contains("connection abort")) {
				aborted = true;
			} else if (ex.getCause() != null) {
				errorMessage = ex.getCause().getMessage();
				if (errorMessage != null && errorMessage.toLowerCase(java.util.Locale.ROOT).contains("connection abort")) {
					aborted = true;
				}
			}
		}

		return aborted;
	}

	/**
	 * Is the exception a hostname mismatch for a certificate that is not self-signed?
	 * 
	 * @param ex An exception already thrown while attempting the current link
	 * @return True if the hostname did not match a certificate that is not self-signed
	 */
	public static boolean isMismatchedHostname(IOException ex) {
		boolean isMismatchedHostname = false;

		if (ex instanceof MismatchedHostnameException) {
			MismatchedHostnameException mhe = (MismatchedHostnameException)ex;
			if (!mhe.isSelfSigned()) {
				isMismatchedHostname = true;
			}
		}

		return isMismatchedHostname;
	}

	/**
	 * Is the certificate carried by the exception one already seen as self-signed?
	 * 
	 * @param ex the exception to inspect
	 * @return True if the certificate is a known self-signed one
	 */
	private static boolean isKnownSelfSigned(IOException ex) {

		X509Certificate cert = getCertificateFromException(ex);
		boolean knownSelfSigned = (cert != null && isSelfSignedCert(cert));

		return knownSelfSigned;
	}

	/**
	 * Does the exception represent a certificate error that a self-signed response may resolve? Aborted connections
	 * are never recoverable.
	 * 
	 * @param exception the exception to inspect
	 * @return True if the certificate error may be recovered from
	 */
	public static boolean isRecoverableCertError(IOException exception) {

		boolean recoverable = (isKnownSelfSigned(exception) || exception instanceof javax.net.ssl.SSLPeerUnverifiedException);

		boolean connectionAborted = isConnectionAborted(exception);

		return recoverable && !connectionAborted;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		try {
			mStandardTrustManager.checkClientTrusted(chain, authType);
		} catch (CertificateException e) {
			// not valid, so check the local keystore
			if (mKeystoreTrustManager == null) {
				throw e;
			}
			mKeystoreTrustManager.checkClientTrusted(chain, authType);
		}
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

		try {

			mStandardTrustManager.checkServerTrusted(chain, authType);

		} catch (CertificateException e) {

			try {

				// not valid, so check the local keystore
				if (mKeystoreTrustManager == null) {

					throw e;
				}

				mKeystoreTrustManager.checkServerTrusted(chain, authType);

			} catch (CertificateException ex) {

				// only a certificate within its validity period is treated as self-signed
				boolean certificateValid = false;
				try {
					chain[0].checkValidity();
					certificateValid = true;
				} catch (CertificateExpiredException | CertificateNotYetValidException validityException) {
				}

				if (ex.getCause() != null && (ex.getCause() instanceof CertPathValidatorException || ex.getCause() instanceof CertPathBuilderException) && certificateValid) {

					synchronized (sSelfSignedCerts) {

						if (!sSelfSignedCerts.contains(chain[0])) {

							sSelfSignedCerts.add(chain[0]);
						}

						if (sTrustAllSigners) {
							return;
						}
					}

					ex = new SelfSignedCertificateException(ex.getMessage(), ex, chain[0]);
				}

				// check if previously cached as trusted/untrusted; if not, pose the request
				Boolean trusted = getTrustDecision(chain[0]);
				if (trusted == null) {
					if (sSelfSignedCertificateListener == null) {

						throw ex;
					}

					SelfSignedResponse response = sSelfSignedCertificateListener.checkServerTrusted(chain, authType);

					if (response == null) {

						throw ex;
					}

					trusted = response.isTrusted();
					if (response.isCacheEnabled()) {

						sCertSession.put(chain[0], trusted);
					}
				}

				if (!trusted) { // user didn't trust it

					throw ex;
				}
			}
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		final X509Certificate[] systemTrust = mStandardTrustManager.getAcceptedIssuers();
		if (mKeystoreTrustManager == null) {
			return systemTrust;
		}
		return (X509Certificate[])ArrayUtils.concat(new X509Certificate[][]{systemTrust, mKeystoreTrustManager.getAcceptedIssuers()});
	}
}
