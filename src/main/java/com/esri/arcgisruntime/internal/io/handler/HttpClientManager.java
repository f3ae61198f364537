/*
 * Keeps one static HTTP client together with the state it is built from: a client key store and
 * its password, a trust store, a route planner for proxying, an optional proxy credentials
 * provider and an extra user-agent suffix. Each setter for these values ends by calling
 * rebuildHttpClient, which builds a fresh SSL context, socket registry, pooled connection manager
 * and client from that state. Per-host credentials providers and request contexts live in two maps
 * keyed by lower-cased host name. execute looks up the context for the request's host, applies the
 * builder's request config and sends the request through the current client. Client certificates
 * enter through importClientCertificate or storeClientCertificate, which write into the client key
 * store and then rebuild.
 */
package com.esri.arcgisruntime.internal.io.handler;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.auth.AuthScope;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.auth.Credentials;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.auth.CredentialsProvider;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.auth.NTCredentials;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.auth.UsernamePasswordCredentials;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.HttpClient;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.config.RequestConfig;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.cache.CacheConfig;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.cache.q;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.classic.CloseableHttpClient;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.io.PoolingHttpClientConnectionManager;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.routing.DefaultProxyRoutePlanner;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.routing.DefaultRoutePlanner;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.routing.SystemDefaultRoutePlanner;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.protocol.HttpClientContext;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.socket.PlainConnectionSocketFactory;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.ssl.SSLConnectionSocketFactory;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.ssl.SSLConnectionSocketFactoryBuilder;
import com.esri.arcgisruntime.internal.io.CredentialAdapter;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.security.CertificateCredential2;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.ArcGISKeyStoreException;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.ssl.TLS;

import unnamed.CaseInsensitiveRegistry;
import unnamed.TimeSpan;
import unnamed.ManagedCloseable;
import unnamed.SocketFactoryRegistryBuilder;
import unnamed.StringFormat;
import unnamed.Failures;
import unnamed.ThrowHelper;
import unnamed.SwitchHandler;

/**
 * Manages the shared HTTP client together with its credentials, proxy settings and client certificates.
 */
public abstract class HttpClientManager {

	/**
	 * Rebuilt together with the registry, socket factory and client on every rebuildHttpClient
	 * call, which replaces all four with new objects; execute reads sClient afresh on each call.
	 */
	private static PoolingHttpClientConnectionManager sConnectionManager;
	private static CaseInsensitiveRegistry sSslSocketConnectionRegistry;
	private static SSLConnectionSocketFactory sSslConnectionSocketFactory;
	private static CloseableHttpClient sClient;

	private static String sAdditionalUserAgentInfo;

	/**
	 * Route planner handed to each rebuilt client: by default it follows the JVM's default
	 * ProxySelector, and setProxy swaps it for a fixed proxy or back to this default.
	 */
	private static DefaultRoutePlanner sRoutePlanner = new SystemDefaultRoutePlanner(ProxySelector.getDefault());
	/**
	 * In-memory PKCS12 store for client certificate keys; rebuildHttpClient creates an empty one
	 * whenever it is null, so it is non-null after any completed rebuild.
	 */
	private static KeyStore sClientStore;
	/**
	 * Key password given to the key manager factory when the SSL context is built; set only by
	 * setKeyStores and cleared by clearClientCertificates.
	 */
	private static String sClientPass;
	/**
	 * Trust store handed to SslContextFactory; may be null.
	 */
	private static KeyStore sTrustStore;
	/**
	 * True only while setProxy registers a proxy credential, so only that addCredentialsForHost
	 * call replaces sProxyCredProvider.
	 */
	private static boolean sIsProxySecured = false;
	/**
	 * Credentials provider registered for the proxy by setProxy and passed to every rebuilt
	 * client; clearCredentialCache does not reset it.
	 */
	private static CredentialsProvider sProxyCredProvider;

	/**
	 * Keyed by lower-cased host, so "Example.COM" and "example.com" share one entry; this map also
	 * serves as the lock for the second lookup in getHttpContext and getCredentials.
	 */
	private final static ConcurrentHashMap<String, com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.auth.c> sHttpCredCache = new ConcurrentHashMap<>(4, 0.75f, 4);
	/**
	 * Request contexts, keyed the same way as sHttpCredCache.
	 */
	private final static ConcurrentHashMap<String, HttpClientContext> sContextCache = new ConcurrentHashMap<>(4, 0.75f, 4);

	/**
	 * Replacing the store with an empty one drops any certificates already stored; the rebuild
	 * makes the SSL context use the empty store.
	 */
	public static void initClientStore() throws IOException {
		sClientStore = createEmptyKeyStore();
		HttpClientManager.rebuildHttpClient();
	}

	/**
	 * The suffix is read only when the client is built, so the rebuild is what makes it reach
	 * outgoing requests.
	 */
	public static void setAdditionalUserAgentInfo(String info) throws IOException {
		HttpClientManager.sAdditionalUserAgentInfo = info;
		HttpClientManager.rebuildHttpClient();
	}

	/**
	 * Clearing both maps makes getHttpContext build new contexts from scratch; sProxyCredProvider
	 * is untouched and goes into the rebuilt client again.
	 */
	public static void clearCredentialCache() throws IOException {
		sHttpCredCache.clear();
		sContextCache.clear();
		HttpClientManager.rebuildHttpClient();
	}

	/**
	 * All three go to null; rebuildHttpClient then creates a fresh empty client store, leaving the
	 * client with no client keys and a null trust store.
	 */
	public static void clearClientCertificates() throws IOException {
		sClientStore = null;
		sClientPass = null;
		sTrustStore = null;
		HttpClientManager.rebuildHttpClient();
	}

	/**
	 * A null or empty scheme falls back to http; a null or empty host restores the system route
	 * planner, while the credential step below still runs when a credential is given.
	 */
	public static void setProxy(String proxyHost, int proxyPort, String proxyScheme, UserCredential proxyCred)
			throws IOException {
		if (StringUtils.isNullOrEmpty(proxyScheme)) {
			proxyScheme = "http";
		}
		if (StringUtils.isNullOrEmpty(proxyHost)) {
			sRoutePlanner = new SystemDefaultRoutePlanner(ProxySelector.getDefault());
		} else {
			HttpHost httpHost = new HttpHost(proxyScheme, null, proxyHost, proxyPort);
			sRoutePlanner = new DefaultProxyRoutePlanner(httpHost);
		}
		if (proxyCred != null) {
			sIsProxySecured = true;
			addCredential(String.format("%s://%s:%d", proxyScheme, proxyHost, Integer.valueOf(proxyPort)), proxyCred);
			sIsProxySecured = false;
		}
		// Rebuilding last lets the client pick up both the new route planner and any new proxy
		// provider.
		HttpClientManager.rebuildHttpClient();
	}

	/**
	 * A URI that cannot be built is rethrown as IOException; the raw response object is cast to
	 * ManagedCloseable for the caller.
	 */
	public static ManagedCloseable execute(final HttpRequestBuilder builder) throws IOException {
		URI uri;
		try {
			uri = builder.getRequest().getUri();
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		// The context is chosen by the URI's host, so it carries any credentials provider
		// registered for that host by addCredentialsForHost.
		final HttpClientContext httpContext = getHttpContext(uri.getHost());
		final RequestConfig reqConfig = builder.getRequestConfig();
		if (reqConfig != null) {
			httpContext.a(reqConfig);
		}
		// Builds the client lazily if nothing has built one yet.
		final HttpClient client = getHttpClient();
		final Object response = client.a(builder.getRequest(), httpContext);
		return (ManagedCloseable) response;
	}

	/**
	 * Double-checked lookup: the first read is lock-free, and on a miss the second runs under the
	 * sHttpCredCache lock so that only one thread builds the first context for a host, giving it
	 * the host's credentials provider if there is one.
	 */
	private static HttpClientContext getHttpContext(String host) {
		Preconditions2.checkNotNull(host, "hostname");
		boolean isDup = false;
		HttpClientContext httpContext = sContextCache.get((host.toLowerCase(Locale.ENGLISH)));
		if (httpContext == null) {
			synchronized (sHttpCredCache) {
				httpContext = sContextCache.get((host.toLowerCase(Locale.ENGLISH)));
				if (httpContext == null) {
					httpContext = HttpClientContext.a();
					CredentialsProvider creds = getCredentials(host);
					if (creds != null) {
						httpContext.a(creds);
					}
					isDup = false;
				} else {
					isDup = true;
				}
			}
		} else {
			isDup = true;
		}
		// When a context already exists, a new one is made from the values read from it by d, i
		// and h, so each call returns a distinct context while those values carry over.
		if (isDup) {
			final HttpClientContext context1 = HttpClientContext.a();
			context1.a(httpContext.d());
			context1.a(httpContext.i());
			context1.a(httpContext.h());
			httpContext = context1;
		}
		// Stored outside the lock, so the latest context, new or copied, becomes the entry later
		// calls copy from.
		sContextCache.put(host.toLowerCase(Locale.ENGLISH), httpContext);
		return httpContext;
	}

	/**
	 * @param uri
	 *            the uri for which to add the credential.
	 * @param credentials
	 *            the credentials to add.
	 * @throws MalformedURLException
	 *             if the uri cannot be parsed.
	 * @return true if the credentials were successfully added to the client.
	 */
	public static boolean addCredential(String uri, Credential credentials) throws MalformedURLException {
		// Only user name and password credentials are used, taken directly or unwrapped from a
		// CredentialAdapter; any other kind returns false without touching the maps.
		if (credentials != null) {
			UserCredential userCred = null;
			if (credentials instanceof UserCredential) {
				userCred = (UserCredential) credentials;
			} else if (credentials instanceof CredentialAdapter) {
				Credential c = ((CredentialAdapter) credentials).getCredential();
				if (c instanceof UserCredential) {
					userCred = (UserCredential) c;
				}
			}
			if (userCred == null) {
				return false;
			}
			final URL url = new URL(uri);
			return HttpClientManager.addCredentialsForHost(url.getHost(), url.getPort(), userCred);
		} else {
			// A null credential is reported through Failures; false is returned only if that call
			// comes back.
			Failures.report("Credentials cannot be null");
			return false;
		}
	}

	/**
	 * Registers one user name and password under two scopes for the host, then stores the provider
	 * both in sHttpCredCache and on the host's context.
	 */
	public static boolean addCredentialsForHost(String host, int port, UserCredential credential) {
		Preconditions2.checkNotNull(credential, "credential");
		final AuthScope authScope = new AuthScope(host, port);
		// The NTLM scope gets a real port, so a missing port (-1) becomes 443; e.g. host "h" with
		// port -1 gets a plain scope on port -1 and an NTLM scope on h:443.
		final int port1 = (port < 0) ? 443 : port;
		final AuthScope proxyScope = new AuthScope(null, host, port1, null, "NTLM");
		// Fetching the context first also creates and caches one for the host if none exists yet.
		HttpClientContext context = getHttpContext(host);

		UsernamePasswordCredentials userCreds = new UsernamePasswordCredentials(credential.getUsername(),
				credential.getPassword().toCharArray());
		// The NTLM user name goes through RequestUrls.normalizeUsername, while the plain
		// credentials keep the name as given.
		NTCredentials ntCreds = new NTCredentials(
				RequestUrls.normalizeUsername(credential.getUsername()), credential.getPassword().toCharArray(),
				host, null);
		com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.auth.c credProvider = sHttpCredCache.get(host.toLowerCase(Locale.ENGLISH));
		// If the cached provider already answers the plain scope with values equal to the new ones
		// under a() and b(), nothing changes and success is reported.
		if (credProvider != null) {
			Credentials creds = credProvider.a(authScope, context);
			if (creds != null) {
				if (creds.a().equals(userCreds.a())
						&& creds.b().equals(userCreds.b())) {
					return true;
				}
			}
		} else {
			credProvider = new com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.auth.c();
		}
		// Otherwise the provider, new or reused, is reset with a() and given both scopes afresh.
		credProvider.a();
		credProvider.a(authScope, userCreds);
		credProvider.a(proxyScope, ntCreds);
		// True only inside setProxy, so only the proxy's provider is kept for the next client
		// build.
		if (sIsProxySecured) {
			sProxyCredProvider = credProvider;
		}

		sHttpCredCache.put(host.toLowerCase(Locale.ENGLISH), credProvider);

		// The provider is set on the host's context, and the collection returned by h() is emptied
		// when present.
		context.a(credProvider);
		if (context.h() != null) {
			context.h().clear();
		}
		return true;
	}

	/**
	 * Sets the keystores to use when using mutual/client certificate
	 * authentication.
	 * 
	 * @param clientStore
	 *            the key store containing the private keys
	 * @param password
	 *            the password used to protect the keys
	 * @param trustedAuthorities
	 *            the key store containing certificate chains from trusted
	 *            certificate authorities
	 * @throws IOException
	 *             thrown if there is a problem rebuilding the HTTP client as a
	 *             result of the keys being set.
	 */
	public static void setKeyStores(KeyStore clientStore, String password, KeyStore trustedAuthorities)
			throws IOException {
		// A null client store is allowed, since rebuildHttpClient replaces it with an empty one.
		HttpClientManager.sClientStore = clientStore;
		HttpClientManager.sClientPass = password;
		HttpClientManager.sTrustStore = trustedAuthorities;
		HttpClientManager.rebuildHttpClient();
	}

	/**
	 * Returns at once if the credential is empty or already marked as set on the client key store,
	 * so a repeated call stores nothing twice.
	 */
	public static void importClientCertificate(CertificateCredential2 credential) throws ArcGISKeyStoreException {

		try {

			if (credential.isEmpty() || credential.isCredentialSetOnClientKeyStore()) {
				return;
			}

			// A path with no private key yet means the key is read from a PKCS12 file; the
			// credential's password, or null when it has none, opens both the file and each entry.
			if ((credential.getPath() != null) && (credential.getPrivateKey() == null)) {

				KeyStore keyStore = KeyStore.getInstance("PKCS12");
				char[] keyPass = null;
				FileInputStream fileInputStream = null;
				try {
					fileInputStream = new FileInputStream(credential.getPath());
					keyPass = credential.getPassword() != null ? credential.getPassword().toCharArray() : null;
					KeyStore.PasswordProtection keyPassParameter = new KeyStore.PasswordProtection(keyPass);
					keyStore.load(fileInputStream, keyPassParameter.getPassword());
				} finally {
					// The stream is closed whether or not loading throws.
					if (fileInputStream != null) {
						fileInputStream.close();
					}
				}

				// Only the first alias holding a private key entry is used: its key, chain and
				// alias are copied onto the credential before storing. If no alias holds one, the
				// method returns with nothing stored and the credential left unmarked.
				Enumeration<String> aliasEnum = keyStore.aliases();
				while (aliasEnum.hasMoreElements()) {
					String alias = aliasEnum.nextElement();
					if (keyStore.getEntry(alias, new KeyStore.PasswordProtection(keyPass)) instanceof KeyStore.PrivateKeyEntry) {
						PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, keyPass);
						Certificate[] certificateChain = keyStore.getCertificateChain(alias);
						credential.setAlias(alias);
						credential.setPrivateKey(privateKey);
						credential.setCertificateChain(certificateChain);
						HttpClientManager.storeClientCertificate(alias, privateKey, certificateChain);
						credential.setCredentialSetOnClientKeyStore(true);
						return;
					}
				}
			} else {
				// Every other case, including a credential with no path, stores the alias, key and
				// chain already on the credential.
				HttpClientManager.storeClientCertificate(credential.getAlias(), credential.getPrivateKey(),
						credential.getCertificateChain());
				credential.setCredentialSetOnClientKeyStore(true);
				return;
			}
		} catch (Exception e) {
			// Every failure, including an IOException from storing, becomes an
			// ArcGISKeyStoreException with the same message and cause.
			throw new ArcGISKeyStoreException(e.getMessage(), e);
		}

	}

	/**
	 * Writes into sClientStore with a null key password, then rebuilds so the new key reaches the
	 * SSL context.
	 */
	public static void storeClientCertificate(String alias, Key privateKey, Certificate[] pubCert) throws IOException {
		try {
			sClientStore.setKeyEntry(alias, privateKey, null, pubCert);
			HttpClientManager.rebuildHttpClient();
		} catch (final Exception e) {
			// An IOException passes through as is; anything else is rethrown as an IO failure
			// through SwitchHandler.
			if (e instanceof IOException) {
				throw (IOException) e;
			} else {
				SwitchHandler.throwIoWithCause(e.getMessage(), e);
			}
		}
	}

	/**
	 * Order matters: the key store must exist before the SSL context is made, the SSL socket
	 * factory before the registry, and the registry before the connection manager built on it.
	 */
	public static void rebuildHttpClient() throws IOException {
		if (sClientStore == null) {
			sClientStore = HttpClientManager.createEmptyKeyStore();
		}
		// The client store is never null here; with an empty store the context still gets key
		// managers, just no client keys.
		SSLContext sslContext = SslContextFactory.createSslContext(sClientStore, sClientPass, sTrustStore);

		// The SSL socket factory is limited to TLS 1.2.
		HttpClientManager.sSslConnectionSocketFactory = SSLConnectionSocketFactoryBuilder.b()
				.a(sslContext)
				.a(TLS.V_1_2)
				.a(new com.esri.arcgisruntime.internal.apachehttp.client5.http.ssl.a())
				.a();

		// Maps the "http" scheme to plain sockets and "https" to the SSL factory just built.
		SocketFactoryRegistryBuilder registryBuilder = SocketFactoryRegistryBuilder.create();
		registryBuilder.register(PlainConnectionSocketFactory.a, "http");
		registryBuilder.register(sSslConnectionSocketFactory, "https");
		sSslSocketConnectionRegistry = registryBuilder.build();

		HttpClientManager.sConnectionManager = new PoolingHttpClientConnectionManager(sSslSocketConnectionRegistry);
		sConnectionManager.a(new TimeSpan(1, TimeUnit.SECONDS));
		// The same cap of 50 applies in total and per route, so a single host can use the whole
		// pool.
		int maxValue = 50;
		sConnectionManager.setMaxTotal(maxValue);
		sConnectionManager.setDefaultMaxPerRoute(maxValue);

		CacheConfig cacheConfig = CacheConfig.a()
				.a(false)
				.a(150 * 1024L)
				.a(600).a();

		// Everything read here is static state set by the setters, which is why each of them
		// rebuilds; e.g. agent "A" with extra info "B" gives the user agent "A  B" with two
		// spaces, and with no extra info just "A".
		sClient = q.a().a(cacheConfig).b()
				.a(sConnectionManager)
				.a(RequestConfigDefaults.getDefaultRequestConfig())
				.a(ArcGISRuntimeEnvironment.getUserAgent()
						+ (StringUtils.isNotNullOrEmpty(sAdditionalUserAgentInfo)
								? ("  " + sAdditionalUserAgentInfo)
								: ""))
				.a(sRoutePlanner)
				.a(sProxyCredProvider)
				.a(new ContentTypeStripper())
				.a();

	}

	/**
	 * Returns null when nothing is registered for the host; a miss on the lock-free read is
	 * retried once under the sHttpCredCache lock.
	 */
	public static CredentialsProvider getCredentials(String host) {
		CredentialsProvider credentials = sHttpCredCache.get((host.toLowerCase(Locale.ENGLISH)));
		if (credentials == null) {
			synchronized (sHttpCredCache) {
				credentials = sHttpCredCache.get((host.toLowerCase(Locale.ENGLISH)));
			}
		}
		return credentials;
	}

	/**
	 * A null alias is ignored; a key store failure is rethrown as an IO failure through
	 * SwitchHandler.
	 */
	public static void removeClientCertificate(String alias) {
		if (alias != null) {
			try {
				sClientStore.deleteEntry(alias);
			} catch (final GeneralSecurityException e) {
				SwitchHandler.throwIoWithCause(e.getMessage(), e);
			}
		}
	}

	public static void clearCredentials(String host) {
		final String http = StringFormat.concat("http://", host);
		final String https = StringFormat.concat("https://", host);
		sHttpCredCache.remove(http.toLowerCase(Locale.ENGLISH));
		sHttpCredCache.remove(https.toLowerCase(Locale.ENGLISH));
		sContextCache.remove(http.toLowerCase(Locale.ENGLISH));
		sContextCache.remove(https.toLowerCase(Locale.ENGLISH));
		sHttpCredCache.remove(host.toLowerCase(Locale.ENGLISH));
		sContextCache.remove(host.toLowerCase(Locale.ENGLISH));
	}

	/**
	 * Loading with a null stream initialises an empty PKCS12 store; null is returned only if
	 * SwitchHandler returns instead of throwing.
	 */
	private static KeyStore createEmptyKeyStore() throws IOException {
		try {
			final KeyStore keyStore = KeyStore.getInstance("PKCS12");
			keyStore.load(null, null);
			return keyStore;
		} catch (final GeneralSecurityException e) {
			SwitchHandler.throwIoWithCause(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Gets an HTTP client ready for requests.
	 * 
	 * @return a HTTP client
	 * @throws IOException
	 *             if client configuration fails (e.g. SSL config)
	 */
	private static HttpClient getHttpClient() throws IOException {
		if (sClient == null) {
			rebuildHttpClient();
		}
		return sClient;
	}

	/**
	 * Same rebuild for callers that cannot throw checked exceptions; an IOException is handed to
	 * ThrowHelper.throwRuntime.
	 */
	public static void refreshHttpClient() {
		try {
			rebuildHttpClient();
		} catch (IOException e) {
			ThrowHelper.throwRuntime(e);

		}
	}
}
