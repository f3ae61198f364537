/*
 * Runs HTTP requests against a remote resource and recovers from failures by retrying. Subclasses
 * supply the URL and the request builder, while this class sends, retries and handles
 * authentication. The typed fetch methods all go through execute, which builds a request with
 * createRequest, reads it with the shared ResponseReader and, on an IOException, asks shouldRetry
 * whether to loop. shouldRetry follows redirects, upgrades to HTTPS, refreshes tokens through a
 * RestInfoRequest and the CredentialManager cache, and finally dispatches an authentication
 * challenge. buildHttpRequest and buildRequest turn parameters plus a token into a GET, form POST
 * or multipart POST. The fields url, host, baseUrl, attemptCount and the redirect parameters
 * change across retries of the same instance.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CancellableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExecutorProvider;
import com.esri.arcgisruntime.internal.io.CredentialAdapter;
import com.esri.arcgisruntime.internal.io.CoreRequestCallback;
import com.esri.arcgisruntime.internal.io.IoBase;
import com.esri.arcgisruntime.internal.io.handler.HttpClientManager;
import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.io.handler.SelfSignedTrustManager;
import com.esri.arcgisruntime.internal.io.handler.request.portal.OAuthTokenRequest;
import com.esri.arcgisruntime.internal.io.handler.request.portal.PortalInfoRequest;
import com.esri.arcgisruntime.internal.io.handler.request.portal.PortalRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.security.AuthenticationChallengeDispatcher;
import com.esri.arcgisruntime.internal.security.CredentialManager;
import com.esri.arcgisruntime.internal.security.TokenEntry;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.ArcGISKeyStoreException;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLProtocolException;

import lombok.SneakyThrows;

import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.FormCodec;
import unnamed.Nameable;
import unnamed.Failures;
import unnamed.StringFormat;
import unnamed.StringFormatter;

public abstract class AbstractRequest {

  /**
   * Shared "f=json" pair that getDefaultParams puts at the head of every default parameter list.
   */
  protected static final Nameable
      FORMAT_JSON_PARAM = new BasicNameValuePair("f", "json");

  /**
   * Picks which ResponseReader method execute calls, and so the runtime type it returns: byte[],
   * InputStream, String, or HttpResponse.
   */
  public enum ResultType {
    BYTES,
    STREAM,
    STRING,
    HEADERS_AND_BYTES
  }

  /**
   * Host names matched exactly against RequestUtils.getHostName(url); for these,
   * usesAuthorizationHeader is false, so tokens travel as a "token" parameter instead of a header.
   */
  private static final Set<String> HOSTS_NOT_SUPPORTING_AUTHORIZATION_HEADER = new HashSet<>(
      Arrays.asList("geocode.arcgis.com", "geoenrich.arcgis.com", "basemaps-api.arcgis.com",
          "basemapsdev-api.arcgis.com", "ibasemaps-api.arcgis.com",
          "ibasemapsdev-api.arcgis.com"));

  /**
   * Static and shared by every instance; read through getLocalServerUrl.
   */
  private static String localServerUrl;
  /**
   * One reader serves all requests; execute reaches it through getResponseFetcher.
   */
  private static ResponseReader mResponseFetcher = new ResponseReader();

  /**
   * May be null, as in appendToken, so every API-key check tests it for null first.
   */
  protected final CoreRequest coreRequest;
  protected final RemoteResource remoteResource;

  /**
   * Holds the challenge most recently built by shouldRetry before it is handed to the dispatcher.
   */
  protected AuthenticationChallenge authenticationChallenge;

  /**
   * Normalized by applyUrl and replaced when a redirect is followed; isSslRequiredError rewrites
   * it to HTTPS.
   */
  protected String url;

  /**
   * Incremented at the start of each shouldRetry call. Nested TokenRequest and RestInfoRequest
   * calls start from this value, and on failure their count minus one is copied back, so their
   * retries use up this request's budget.
   */
  protected int attemptCount = 0;
  /**
   * Set by applyUrl to scheme plus host; used as the key for HttpClientManager credentials, the
   * OAuth configuration lookup and the base of info URLs.
   */
  protected String baseUrl;
  protected String host;
  /**
   * Query parameters filled by RequestUtils.buildRedirectUrl on a 301/302 and cleared before each
   * new redirect; buildHttpRequest lets them replace same-named attachments.
   */
  private final Map<String, String> mRedirectParams = new HashMap<>();
  private IoBase mServerRestInfo;
  private String mOAuthAccessToken;

  /**
   * Set once shouldRetry follows a redirect. From then on buildHttpRequest uses this.url and sends
   * a token only if the new URL is on the resource's host.
   */
  boolean useRedirectedUrl = false;

  /**
   * Cleared by fetchAccessToken when no authentication is detected, and set again in shouldRetry
   * when the detected type is not NONE. It gates every CredentialManager validity update in
   * execute.
   */
  private boolean mCanCacheCredential = true;
  private boolean mUseAuthTypeTokenRatherThanNone = false;

  /**
   * When false, buildHttpRequest sends the token neither as a parameter nor as a header;
   * buildRequest does not consult it.
   */
  private boolean mUseToken = true;
  /**
   * Copied onto each authentication challenge through isPkceSupported.
   */
  private boolean mIsPKCESupported = false;

  /**
   * remoteResource must be non-null. A null url falls back to the resource's URI, and applyUrl
   * then derives host and baseUrl or throws IllegalArgumentException for a malformed URL.
   */
  public AbstractRequest(CoreRequest coreRequest, RemoteResource remoteResource, String url) {
    ArgumentChecks.checkNotNull(remoteResource, "remoteResource");

    this.coreRequest = coreRequest;
    this.remoteResource = remoteResource;
    applyUrl(url == null ? remoteResource.getUri() : url);
  }

  /**
   * Returns false for hosts that don't support the authorization header. Otherwise returns true
   * only for portal requests targeting portal version 5.1 or later.
   *
   * @return true if auth header supported.
   */
  public boolean usesAuthorizationHeader() {
    // Checked first, so the listed hosts never get the header, even for a 5.1+ portal.
    if (HOSTS_NOT_SUPPORTING_AUTHORIZATION_HEADER.contains(RequestUtils.getHostName(url))) {
      return false;
    }
    // Use request to determine which portal version to target
    else if (this instanceof PortalRequest) {
      String version = ((PortalRequest) this).getPortalVersion();
      if (StringUtils
          .isNotNullOrEmpty(version)) {
        // For example, version "10.3" compares at or above "5.1" and returns true, while "4.0",
        // null or "" fall through to false.
        if (StringUtils.compareVersions(version, "5.1") >= 0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Only a 301 or 302 with a non-empty message counts. applyUrl recomputes host and baseUrl from
   * the new URL, so later credential lookups use the redirected host.
   */
  private boolean handleRedirect(IOException e) {
    if (e instanceof HttpResponseException) {
      HttpResponseException responseException = (HttpResponseException) e;
      int sc = responseException.getStatusCode();
      if ((sc == HttpURLConnection.HTTP_MOVED_PERM
          || sc == HttpURLConnection.HTTP_MOVED_TEMP) && StringUtils.isNotNullOrEmpty(e.getMessage())) {
        // set the url to the one suggested by the server, to retry the actual operation.
        mRedirectParams.clear();
        applyUrl(RequestUtils.buildRedirectUrl(url, responseException, mRedirectParams, true));
        return true;
      }
    }

    return false;
  }

  public boolean isCredentialCacheable() {
    return mCanCacheCredential;
  }

  public void setUseAuthTypeTokenRatherThanNone(boolean useAuthTypeTokenRatherThanNone) {
    mUseAuthTypeTokenRatherThanNone = useAuthTypeTokenRatherThanNone;
  }

  /**
   * Returns a new mutable list on each call, so callers may append to it freely.
   */
  public List getDefaultParams() {
    List params = new ArrayList();
    params.add(FORMAT_JSON_PARAM);
    return params;
  }

  public void setUseToken(boolean useToken) {
    mUseToken = useToken;
  }

  /**
   * Creates the request to upload the attachment to a service endpoint.
   * @param attachments request parameters
   * @param coreRequestAttachment coreRequestAttachment
   * @return httpRequestBuilder builder
   */
  public HttpRequestBuilder buildRequest(List attachments, CoreRequestAttachment coreRequestAttachment) {
    // A token is looked up only when the resource has a credential. It is then sent either as a
    // form part or as a bearer header, never both, as usesAuthorizationHeader decides. The
    // attachments list passed in is mutated.
    String token = null;

    if (remoteResource.getCredential() != null) {
      token = fetchAccessToken();
    }

    if (token != null && !usesAuthorizationHeader()) {
      attachments.add(new BasicNameValuePair("token", token));
    }

    String url = getRequestUrl();
    MultipartEntity multipartEntity = new MultipartEntity(attachments);
    // The whole attachment payload is copied into memory with toByteArray before the multipart
    // body is built.
    multipartEntity
        .addFilePart(coreRequestAttachment.getName(), coreRequestAttachment.getFileName(),
            coreRequestAttachment.getContentType(), coreRequestAttachment.getData().toByteArray());

    HttpRequestBuilder httpRequestBuilder = HttpRequestBuilder.createPostWithEntity(url, multipartEntity);

    if (token != null && usesAuthorizationHeader()) {
      httpRequestBuilder.addHeader("X-Esri-Authorization", "Bearer " + token);
    }

    // The referer is built from the credential and the effective request configuration, only for
    // URLs RequestUtils.needsReferer accepts.
    if (RequestUtils.needsReferer(url)) {
      httpRequestBuilder.addHeader("referer",
          RequestUtils.buildReferer(remoteResource.getCredential(), getRequestConfiguration()));
    }

    return httpRequestBuilder.setConfiguration(getRequestConfiguration());
  }

  public abstract Object fetch() throws IOException;

  /**
   * Runs fetch on the shared executor; any exception from fetch surfaces through the returned
   * future.
   */
  public ListenableFuture fetchAsync() {
    CancellableFuture future = new CancellableFuture(new Callable() {
      @Override
      public Object call() throws IOException {
        return AbstractRequest.this.fetch();
      }
    });

    ExecutorProvider.getExecutor().execute(future);

    return future;
  }

  public byte[] fetchBytes() {
    return (byte[]) execute(ResultType.BYTES, null);
  }

  public InputStream openStream(ResponseListener responseListener) {
    return (InputStream) execute(ResultType.STREAM, responseListener);
  }

  public HttpResponse fetchHeadersAndBytes() {
    return (HttpResponse) execute(ResultType.HEADERS_AND_BYTES, null);
  }

  public String fetchString() {
    return (String) execute(ResultType.STRING, null);
  }

  public abstract HttpRequestBuilder createRequest() throws IOException;

  public String getOAuthAccessToken() {
    return mOAuthAccessToken;
  }

  public void setOAuthAccessToken(String accessToken) {
    mOAuthAccessToken = accessToken;
  }

  public abstract String getRequestUrl();

  public RemoteResource getRemoteResource() {
    return remoteResource;
  }

  /**
   * Returns the request configuration that applies the the remote resource of this session.
   *
   * @return request configuration
   */
  public RequestConfiguration getRequestConfiguration() {
    // A configuration set on the resource takes precedence over the global one.
    RequestConfiguration requestConfiguration = remoteResource.getRequestConfiguration();
    return requestConfiguration == null ? RequestConfiguration
        .getGlobalRequestConfiguration() : requestConfiguration;
  }

  public IoBase getServerRestInfo() {
    return null;
  }

  public boolean isPkceSupported() {
    return mIsPKCESupported;
  }

  /**
   * For example, any URL containing "/sharing/rest", in any letter case, counts even when this is
   * not a PortalRequest.
   */
  public boolean isSharingRest() {
    return this instanceof PortalRequest || url.toLowerCase(Locale.ROOT)
        .contains("/sharing/rest");
  }

  @SneakyThrows
  public boolean shouldRetry(IOException e) {
    // return false if it has retried more times than the maximum attempts allowed
    if (++attemptCount >= getRequestConfiguration().getMaxNumberOfAttempts()) {
      return false;
    }

    // Redirects are handled before authentication, so a 301/302 never reaches the challenge logic.
    if (handleRedirect(e)) {
      useRedirectedUrl = true;
      return true;
    }

    // Besides detecting the error, isSslRequiredError switches url to HTTPS for the retry.
    if (isSslRequiredError(e)) {
      return true;
    }

    // Aborted connections and known self-signed certificate errors skip the authentication branch
    // and end in false.
    if (RequestUtils.isAuthError(e, this)
        && !SelfSignedTrustManager.isConnectionAborted(e)
        && !SelfSignedTrustManager.isKnownSelfSigned(e)) {

      // Requests carrying an API key give up at once; execute then turns the error into the
      // explanatory message from wrapAuthError.
      if (coreRequest != null && StringUtils.isNotNullOrEmpty(coreRequest.getApiKey())
          && RequestUtils.isAuthError(e, this)) {
        // We should not attempt to renew the API key
        return false;
      }

      AuthenticationType authType = AuthenticationType.UNKNOWN;
      try {
        // If detection fails, the type stays UNKNOWN, which bypasses the token, HTTP and
        // certificate paths below.
        authType = RequestUtils.detectAuthType(e, host);
      }catch(IOException ex){
        // do nothing.
      }

      // Re-enables the caching that fetchAccessToken turns off when it detects no authentication.
      if (authType != AuthenticationType.NONE) {
        setCanCacheCredential(true);
      }

      boolean isOAuthTokenRequest = false;
      // An OAuth token request facing an OAuth challenge skips every token-refresh path and goes
      // straight to challenge dispatch.
      if ((this instanceof OAuthTokenRequest) && authType == AuthenticationType.TOKEN
          && RequestUtils.isOAuthChallenge(e)) {
        isOAuthTokenRequest = true;
      }

      // Clearing the token on the user credential makes the next fetchAccessToken request a new
      // one, unless CredentialManager still caches a token for the host.
      if (!isOAuthTokenRequest && authType == AuthenticationType.TOKEN
          && RequestUtils.isTokenExpired(e)
          && RequestUtils
          .isUserCredential(remoteResource.getCredential())) {
        ((UserCredential) remoteResource
            .getCredential()).setToken(null);
        return true;
      }

      // Refreshes server info before the checks below; a failure here is ignored so those checks
      // still run.
      if (!isOAuthTokenRequest && authType == AuthenticationType.TOKEN) {
        try {
          fetchToken();
        } catch (IOException e1) {
          // do nothing
        }
      }

      // An SSL protocol "internal error" is retried unchanged.
      if (e instanceof SSLProtocolException && e.getMessage() != null &&  (e.getMessage().toLowerCase(Locale.ENGLISH).contains("internal error"))) {
        return true;
      }

      // handleAuthFailure returns false in every case, so whether to retry here rests on
      // refreshCredentialIfNeeded.
      if (!isOAuthTokenRequest
          && (authType == AuthenticationType.TOKEN ||
          authType == AuthenticationType.HTTP || authType == AuthenticationType.CERTIFICATE) &&
          (handleAuthFailure(authType, e) || refreshCredentialIfNeeded(authType))) {
        return true;
      }

      // Challenges are raised only when a dispatcher exists and the configuration allows it;
      // otherwise the method ends with false.
      if (AuthenticationChallengeDispatcher.getInstance() != null && getRequestConfiguration()
          .isIssueAuthenticationChallenge()) {
        AuthenticationChallenge.Type type = getChallengeType(e, authType);
        // A type that cannot be classified rethrows the original exception instead of asking the
        // user.
        if (type == null || type == AuthenticationChallenge.Type.UNKNOWN) {
          throw e;
        }
        authenticationChallenge = new AuthenticationChallenge(type, e,
            remoteResource, attemptCount, null, false, false);
        authenticationChallenge.setPKCESupported(isPkceSupported());
        AuthenticationChallengeResponse response = AuthenticationChallengeDispatcher
            .handleChallenge(authenticationChallenge);
        // A null response from the dispatcher is treated as a cancel.
        if (response == null) {
          response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CANCEL, null);
        }

        switch (response.getAction()) {
          default:
          case CANCEL:
            // A nested info or token request exhausts its budget. The caller copies back max minus
            // one, so its next shouldRetry returns false.
            if (this instanceof RestInfoRequest || this instanceof TokenRequest) {
              attemptCount = getRequestConfiguration().getMaxNumberOfAttempts();
            }
            if (response.getAuthenticationError() instanceof IOException) {
              throw (IOException) response.getAuthenticationError();
            }
            // wrap the original exception with the cancellation exception
            CancellationException cancellationException = new CancellationException(
                "User cancelled authentication challenge");
            cancellationException.initCause(e);
            throw cancellationException;
          case CONTINUE_WITH_CREDENTIAL:
            Credential credential = (Credential) response.getParam();
            // Only HTTP authentication with a UserCredential is registered with HttpClientManager
            // under baseUrl; other credentials are not applied here, and the request is retried
            // either way.
            if (authType == AuthenticationType.HTTP) {
              if (credential instanceof UserCredential) {
                try {
                  HttpClientManager.addCredential(baseUrl, credential);
                } catch (IOException e1) {
                  // do nothing
                }
              }
            }
            return true;
          case CONTINUE_AFTER_APPLYING_CLIENT_CERT:
            return true;
          // The request retries only when the user marked the certificate as trusted.
          case CONTINUE_WITH_SELF_SIGNED_RESPONSE:
            SelfSignedResponse selfSignedResponse = (SelfSignedResponse) response.getParam();
            return selfSignedResponse.isTrusted();
        }
      }
    } // AuthError

    return false;
  }

  /**
   * Detects if the previous authentication failed and needs to refresh the auth token or OAuth
   * access token. If a failure is detected, it returns true to retry the request. Otherwise,
   * returns false.
   *
   * @param authType authType
   * @return true if the previous authentication failed and a refresh to the credential is needed.
   * @throws IOException exception
   */
  private boolean refreshCredentialIfNeeded(AuthenticationType authType) throws IOException {
    // Compares the resource's credential with the entry CredentialManager caches for host. A
    // different cached credential is adopted after validation; the same one is kept unless marked
    // INVALID.
    boolean refreshedCredential = false;

    if (authType == AuthenticationType.TOKEN) {
      fetchToken();
    }

    CredentialManager.CachedCredential cachedCredential = CredentialManager
        .getInstance().getEntry(host);
    Credential newCredential = remoteResource.getCredential();
    if (cachedCredential != null && cachedCredential.getCredential() != null) {
      if (!cachedCredential.getCredential().equals(newCredential)) {
        // The first thread to find the entry UNDETERMINED and not validating claims the validation
        // and retries with the cached credential. Later threads wait until its validity is
        // settled.
        synchronized (cachedCredential) {
          if (cachedCredential.getValidity() == CredentialManager.Validity.UNDETERMINED
              && !cachedCredential
              .isValidating()) {

            // validate the tokens
            cachedCredential.setValidating(true);
            newCredential = cachedCredential.getCredential();
            refreshedCredential = true;
          } else {
            // wait the asynchronous validation
            while (cachedCredential.getValidity() == CredentialManager.Validity.UNDETERMINED
                && cachedCredential
                .isValidating()) {
              try {
                // The wait loop rechecks the state after each wake-up. An interrupt restores the
                // interrupt flag and ends the wait with an InterruptedIOException.
                cachedCredential.wait();
              } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                InterruptedIOException interruptedIOException = new InterruptedIOException(
                    "Interrupted while waiting for credential validation");
                interruptedIOException.initCause(e);
                throw interruptedIOException;
              }
            }
            // check the results
            switch (cachedCredential.getValidity()) {
              case VALID:
                // invalidate the resource's token and use the latest token from
                // the credential manager
                newCredential = cachedCredential.getCredential();
                refreshedCredential = true;
                break;
              case INVALID:
                CredentialManager.getInstance()
                    .removeCredential(host, newCredential);
            }
          }
        }
      } else {
        // For the same credential, INVALID removes it and gives no retry; VALID or UNDETERMINED
        // returns true to retry with it.
        if (cachedCredential.getValidity() == CredentialManager.Validity.INVALID) {
          CredentialManager.getInstance()
              .removeCredential(host, newCredential);
        } else {
          refreshedCredential = true;
        }
      }
    }

    // The credential of remoteResource is replaced so that the following requests use it
    if (refreshedCredential) {
      // The replacement is stored on the shared remote resource, so later requests for that
      // resource also use it.
      remoteResource.setCredential(newCredential);
    }

    return refreshedCredential;
  }

  /**
   * Fetches the server info when token authentication is used. Always returns false.
   *
   * @param authType authType
   * @param e iOException
   * @return false
   * @throws IOException if the server info cannot be retrieved
   */
  private boolean handleAuthFailure(AuthenticationType authType, IOException e) throws IOException {
    // HTTP and CERTIFICATE fall into the default case and return false without side effects.
    switch (authType) {
      default:
      case UNKNOWN:
        return false;
      case NONE:
        return false;
      case TOKEN:
        fetchToken();
        return false;
    }
  }

  /**
   * SSL errors map to certificate or self-signed challenges. HTTP and JSON error codes map to
   * certificate, user or OAuth challenges, and keystore errors map to certificate; anything else
   * stays UNKNOWN.
   */
  private AuthenticationChallenge.Type getChallengeType(IOException exception,
      AuthenticationType authType) {
    AuthenticationChallenge.Type type = AuthenticationChallenge.Type.UNKNOWN;
    if (exception instanceof SSLException) {
      if (RequestUtils.isClientCertRequired((Exception) exception)
          && authType == AuthenticationType.CERTIFICATE) {
        type = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
      } else if (SelfSignedTrustManager.isRecoverableCertError(exception)) {
        type = AuthenticationChallenge.Type.SELF_SIGNED_CHALLENGE;
      }
    } else {
      final boolean isHttpResponseEx = exception instanceof HttpResponseException;
      final boolean isJsonException = !isHttpResponseEx && exception instanceof JsonEmbeddedException;
      if (isHttpResponseEx || isJsonException) {
        int statusCode = isHttpResponseEx ?
            ((HttpResponseException)exception).getStatusCode() :
            ((JsonEmbeddedException)exception).getCode();

        // Because && binds tighter than ||, any 403 enters this test, while a 401 enters only
        // under certificate authentication.
        if (statusCode == HttpURLConnection.HTTP_FORBIDDEN
            || (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
            && authType.equals(AuthenticationType.CERTIFICATE)) {
          // An HTTP response error here always yields a certificate challenge; a JSON-embedded
          // error does so only under certificate authentication.
          if (isHttpResponseEx || (isJsonException && authType.equals(AuthenticationType.CERTIFICATE))) {
            return AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
          }
        }

        // The default for HTTP and JSON errors; codes 403, 498 and 499 may then be upgraded to an
        // OAuth challenge.
        type = AuthenticationChallenge.Type.USER_CREDENTIAL_CHALLENGE;
        if (statusCode == 499 || statusCode == 403 || statusCode == 498) {

          if ((this instanceof OAuthTokenRequest) && RequestUtils.isOAuthChallenge(exception)) {
            type = AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE;
          }

          OAuthConfiguration oAuthConfiguration = null;
          try {
            oAuthConfiguration = AuthenticationManager.getOAuthConfiguration(baseUrl);
          } catch (MalformedURLException e) {
            //do nothing
          }
          // A RestInfoRequest on a Portal counts as OAuth when it holds an OAuthTokenCredential
          // and an OAuth configuration is registered. A PortalRequest instead uses its own support
          // flag, and both still need that configuration.
          boolean isOAuth = this instanceof RestInfoRequest
              && remoteResource instanceof Portal
              && oAuthConfiguration != null
              && remoteResource.getCredential() instanceof OAuthTokenCredential;

          if (this instanceof PortalRequest) {
            isOAuth = ((PortalRequest) this).getSupportsOauth();
          }

          if (isOAuth && oAuthConfiguration != null) {
            type = AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE;
          }
        }
      } else if (exception instanceof ArcGISKeyStoreException) {
        type = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
      }
    }
    return type;
  }

  /**
   * A null map yields an empty list. Entries with a null or empty key, or a null value, are
   * skipped, and keys and values are cast to String.
   */
  public static List toNameValuePairs(Map parameters) {
    List postParams = new ArrayList();
    if (parameters != null) {
      for (Iterator iter = parameters.entrySet().iterator(); iter.hasNext(); ) {
        Map.Entry entry = (Map.Entry) iter.next();
        String key = (String) entry.getKey();
        String value = (String) entry.getValue();
        if (StringUtils.isNotNullOrEmpty(key) && value != null) {
          postParams.add(new BasicNameValuePair(key, value));
        }
      }
    }
    return postParams;
  }

  /**
   * Appends user's (query params) token to the url. If a token cannot be retrieved, the url is
   * returned unchanged.
   *
   * @param url url to append token to
   * @param userCredential {@link Credential}
   * @return url that has token appended
   */
  public static String appendToken(String url, Credential userCredential) {
    Map params = new HashMap();
    params.put("f", "json");
    AbstractRequest request = new ParameterizedRequest(null, new CoreRequestCallback(url, userCredential,null), null,
        params, false);
    if (RequestUtils.detectAuthType(url, false) == AuthenticationType.TOKEN) {
      if (userCredential == null) {
        // With no credential, a simulated 499 drives shouldRetry toward the challenge path so that
        // a credential can be supplied before the token lookup.
        request.shouldRetry(JsonEmbeddedException.fromJson(
            "{\"error\":{\"code\":499,\"message\":\"Unauthorized access\",\"details\":[]}}"));
      }
      String token = request.fetchAccessToken();

      if (StringUtils.isNotNullOrEmpty(token)) {
        if (url.contains("?")) {
          url = StringFormat.concat(url, "&token=", token);
        } else {
          url = StringFormat.concat(url, "?token=", token);
        }
      }
    }
    return url;
  }

  /**
   * Builds the url of the server info endpoint for the given url.
   *
   * @return the server info url
   */
  private String getInfoUrl(String url, String base) throws MalformedURLException {
    String infoUrl;

    if (isSharingRest() && !(this instanceof PortalInfoRequest)) {
      //Request a server info from Portal if URL includes rest/sharing/
      infoUrl = StringFormat.appendPath(base, "/sharing/rest/info");
    } else {
      String _url = url.toLowerCase(Locale.ENGLISH);
      // Determine if the url has "/rest/services/"
      int iRestServices = _url.indexOf("/rest/services/");
      // Determine if the url has "/sharing/rest"
      int iRestSharing = _url.indexOf("/sharing/rest");
      if (iRestServices > 0) {
        infoUrl = url.substring(0, iRestServices).concat("/rest/info");
      } else if (iRestSharing > 0) {
        infoUrl = url.substring(0, iRestSharing).concat("/sharing/rest/info");
      } else {
        //split the url to determine the structure of the url to use
        //http://host/rest/info or http://host/info
        URL urlObj = new URL(_url);
        String path = urlObj.getPath();
        // Path segments come from the lowercased URL, so matching "MapServer" or "WMSServer"
        // ignores case.
        String segment[] = path.split("/");
        boolean hasRest = false, hasMapServer = false, hasWmsServer = false, hasImageServer = false, hasKmlServer = false;
        for (String sub : segment) {
          if ("rest".equals(sub)) { //the url that has "/rest/"
            hasRest = true;
          } else if ("mapserver".equals(sub)) {
            hasMapServer = true;
          } else if ("imageserver".equals(sub)) {
            hasImageServer = true;
          } else if ("wmsserver".equals(sub)) {
            hasWmsServer = true;
          } else if ("kmlserver".equals(sub)) {
            hasKmlServer = true;
          }
        }
        // for a url like "MapServer/WMSServer" or "ImageServer/WMSServer" or "MapServer/KMLServer"
        if (hasRest || (hasMapServer && hasWmsServer) || (hasImageServer && hasWmsServer) || (hasMapServer
            && hasKmlServer)) {
          infoUrl = StringFormat.appendPath(base, "/rest/info");
        } else {
          infoUrl = StringFormat.appendPath(base, "/info");
        }
      }
    }
    return infoUrl;
  }

  private void setCanCacheCredential(boolean canCacheCredential) {
    mCanCacheCredential = canCacheCredential;
  }

  /**
   * Returns a token only for TOKEN authentication. HTTP authentication registers the credential
   * and returns null, and a CertificateCredential is imported as a side effect for any type. A
   * null credential returns null after those auth-type steps have run.
   */
  @SneakyThrows
  public String fetchAccessToken() {
    AuthenticationType authType;
    // Info requests are treated as needing no authentication, so they never start another info
    // fetch from here.
    if (this instanceof RestInfoRequest) {
      authType = AuthenticationType.NONE;
    } else {
      authType = RequestUtils
          .detectAuthType(url, isUseAuthTypeTokenRatherThanNone());
    }

    if (authType == AuthenticationType.NONE) {
      setCanCacheCredential(false);
    }

    if (authType == AuthenticationType.TOKEN) {
      fetchToken();
    }

    Credential credential = remoteResource.getCredential();
    String token;

    if (credential == null) {
      return null;
    } else if (credential instanceof CertificateCredential) {
      // import certificate
      HttpClientManager
          .importClientCertificate(((CertificateCredential) credential).getInternal());
    }

    // OAuth credentials refresh their own tokens when needed instead of going through
    // CredentialManager.
    if (credential instanceof OAuthTokenCredential && authType == AuthenticationType.TOKEN) {
      OAuthTokenCredential oAuthTokenCredential = (OAuthTokenCredential) credential;
      oAuthTokenCredential
          .checkTokensAndRefresh();
      token = oAuthTokenCredential
          .getAccessToken();

    } else if (authType == AuthenticationType.TOKEN) {
      // Lookup order: the token cached for this host, then the token stored on a UserCredential,
      // then a new TokenRequest against baseUrl.
      TokenEntry entry = CredentialManager.getInstance()
          .getCachedToken(host, remoteResource.getCredential());
      if (entry == null && credential instanceof UserCredential) {
        entry = ((UserCredential) credential).getToken();
      }
      if (entry == null) {
        CredentialAdapter adapter =
            credential instanceof CredentialAdapter ? (CredentialAdapter) credential : null;
        TokenRequest tokenRequest = new TokenRequest(remoteResource, baseUrl,
            null, adapter, true);
        tokenRequest.attemptCount = attemptCount;
        try {
          entry = tokenRequest.fetch();
        } catch (IOException e) {
          // update the retry counter
          attemptCount = tokenRequest.attemptCount - 1;
          throw e;
        }
      }
      if (entry != null) {
        token = entry.getToken();
      } else {
        return null;
      }
    } else if (authType == AuthenticationType.HTTP) {

      HttpClientManager.addCredential(baseUrl, credential);
      token = null;

    } else {
      return null;
    }

    return token;
  }

  @SneakyThrows
  private Object execute(ResultType resultType, ResponseListener responseListener) {

    // Loops until a send succeeds or shouldRetry declines; a decline rethrows the error, possibly
    // wrapped by wrapAuthError.
    Object response = null;

    boolean retry;

    do {
      retry = false;

      try {
        // Rebuilt on every pass so that a redirected URL, an HTTPS upgrade or a refreshed
        // credential takes effect.
        HttpRequestBuilder request = createRequest();
        switch (resultType) {
          case BYTES:
            response = getResponseFetcher().fetchBytes(request);
            break;
          case HEADERS_AND_BYTES:
            response = getResponseFetcher().fetchHeadersAndBytes(request);
            break;
          case STREAM:
            response = getResponseFetcher().fetchStream(request, responseListener);
            break;
          case STRING:
            response = getResponseFetcher().fetchString(request);
            break;
        }

        // Mark the credential as valid now
        Credential credential = remoteResource.getCredential();
        // A successful send marks the credential VALID for this host, which threads waiting in
        // refreshCredentialIfNeeded rely on.
        if (credential != null && isCredentialCacheable()) {
          CredentialManager.getInstance().updateValidity(host, credential, CredentialManager.Validity.VALID);
          // if the request is to sharing rest then also mark it valid for the portal host
          String sharingHost = getHostFromUrl();
          if (StringUtils.isNotNullOrEmpty(sharingHost) && isSharingRest()) {
            CredentialManager.getInstance()
                .updateValidity(sharingHost, credential, CredentialManager.Validity.VALID);
          }
        }
      } catch (IOException e) {
        Credential credential = remoteResource.getCredential();
        // Marked INVALID before shouldRetry runs, so refreshCredentialIfNeeded sees the failed
        // state when it checks the cache.
        if (credential != null && RequestUtils.isAuthError(e, this) && isCredentialCacheable()) {
          CredentialManager.getInstance().updateValidity(host, credential, CredentialManager.Validity.INVALID);
        }

        retry = shouldRetry(e);
        if (!retry) {
          // On a final failure the credential is also invalidated in the manager before the error
          // propagates.
          if (credential != null && isCredentialCacheable()) {
            CredentialManager.getInstance().invalidateCredential(host, credential);
          }
          throw wrapAuthError(e);
        }
      }
    } while (retry);

    return response;
  }

  private IOException wrapAuthError(IOException ioe){
    // Only authentication errors on API-key requests are rewritten; the key is masked in the
    // logged message, and the original exception is kept as the cause.
    if(coreRequest != null && StringUtils.isNotNullOrEmpty(coreRequest.getApiKey()) && RequestUtils.isAuthError(ioe,  this)) {
      String errorString = StringFormatter.concat("The API key `", StringUtils.maskValue(coreRequest.getApiKey()), "` is invalid, expired, or does "
              + "not have access to the resource: `", remoteResource.getUri(), "`. Please visit https://developers.arcgis.com/api-keys "
              + "to configure the API key to access the resource, or to create a new API key.");
      Logger.getLogger("ArcGISRuntime").info(errorString);
      return new IOException(errorString,ioe);
    }
    return ioe;
  }

  /**
   * Matches a 403 whose message contains "ssl required" in any case; on a match, url is switched
   * to HTTPS for the next attempt.
   */
  private boolean isSslRequiredError(IOException ioe) {
    boolean isSSLError = false;
    if (ioe instanceof JsonEmbeddedException) {
      JsonEmbeddedException embeddedException = (JsonEmbeddedException) ioe;

      isSSLError = embeddedException.getCode() == HttpURLConnection.HTTP_FORBIDDEN
          && embeddedException.getMessage().toLowerCase().contains("ssl required");
    } else if (ioe instanceof HttpResponseException) {
      HttpResponseException responseException = (HttpResponseException) ioe;

      isSSLError = responseException.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN
          && responseException.getMessage().toLowerCase().contains("ssl required");
    }

    if (isSSLError) {
      url = RequestUtils.toHttps(url);
    }
    return isSSLError;
  }

  private void fetchToken() throws IOException {
    // Disable token fetching for RestInfoRequest and TokenRequest to prevent an unbound recursion
    if (!(this instanceof RestInfoRequest || this instanceof TokenRequest)) {
      // The info request inherits the current attempt count, and on failure its count minus one is
      // copied back, so its retries consume this request's budget.
      RestInfoRequest restInfoRequest = new RestInfoRequest(
          remoteResource, getInfoUrl(url, baseUrl));
      restInfoRequest.attemptCount = attemptCount;
      try {
        restInfoRequest
            .refreshRestInfo();
      } catch (IOException e) {
        // update the retry counter
        attemptCount = restInfoRequest.attemptCount - 1;
        throw e;
      }
    }
  }

  /**
   * A null or empty input goes to Failures.fail, and if that returns, the fields keep their
   * previous values. Otherwise url is normalized and host and baseUrl are recomputed from it.
   */
  private void applyUrl(String url){

    if (url == null || url.isEmpty()) {
      Failures.fail("URL must not be null or empty");
      return;
    }

    this.url = StringUtils.normalizeUrl(url);

    try {
      // urls to host (secure or not) and port
      URL urlObj = new URL(this.url);
      host = RequestUtils.getHost(urlObj);
      baseUrl = urlObj.getProtocol() + "://" + host;
    } catch (MalformedURLException e) {
      // Malformed URLs are reported as IllegalArgumentException with the original exception's
      // message and cause.
      throw new IllegalArgumentException(e.getMessage(), e.getCause());
    }
  }

  public static String getLocalServerUrl() {
    return localServerUrl;
  }

  private String getHostFromUrl() {
    String sharingHost = null;
    // fetch the host of portal (sharing rest)
    String portalUrl = null;
    if (StringUtils.isNotNullOrEmpty(portalUrl)) {
      try {
        sharingHost = RequestUtils.getHost(new URL(StringUtils.stripTrailingSlash(portalUrl)));
      } catch (MalformedURLException e) {
        // ignore
      }
    }
    return sharingHost;
  }

  public static ResponseReader getResponseFetcher() {
    return mResponseFetcher;
  }

  private boolean isUseAuthTypeTokenRatherThanNone() {
    return mUseAuthTypeTokenRatherThanNone;
  }

  private boolean isUseToken() {
    return mUseToken;
  }

  /**
   * Gets a token, merges redirect parameters, then builds a GET with the query in the URL. It
   * builds a form POST instead when posting is forced or the URL would exceed 2000 characters. The
   * attachments list passed in is mutated.
   */
  public final HttpRequestBuilder buildHttpRequest(List attachments, boolean forcePost) {
    String token = null;

    if (remoteResource.getCredential() != null) {
      // if we have been redirected to a different location then we only want
      // to send the token if we are on the same host as the remote resource.
      if (!useRedirectedUrl || RequestUtils.isSameHost(url, remoteResource.getUri())) {
        token = fetchAccessToken();
      }
    }

    // Falls back to an OAuth access token set through setOAuthAccessToken.
    if (token == null) {
      token = getOAuthAccessToken();
    }

    if (token != null && isUseToken() && !usesAuthorizationHeader()) {
      attachments.add(new BasicNameValuePair("token", token));
    }

    // For each redirect parameter, the first attachment with the same name, ignoring case, is
    // removed so the redirect value replaces it.
    if (!mRedirectParams.isEmpty()) {
      Iterator iterator;
      for (Map.Entry<String, String> entry : mRedirectParams.entrySet()) {
        for (iterator = attachments.iterator(); iterator.hasNext(); ) {
          Nameable nameable = (Nameable) iterator.next();
          if (nameable.getName().equalsIgnoreCase(entry.getKey())) {
            iterator.remove();
            break;
          }
        }
      }
    }

    String getUrl, url = getRequestUrl();

    // The local url holds getRequestUrl; after a redirect the field this.url is used instead.
    // Either way any existing query is stripped before parameters are added.
    if (useRedirectedUrl) {
      getUrl = RequestUtils.stripQuery(this.url);
    } else {
      getUrl = RequestUtils.stripQuery(url);
    }

    StringBuilder urlBuilder = null;

    RequestConfiguration requestConfiguration = getRequestConfiguration();
    if (requestConfiguration != null && requestConfiguration.isForcePost()) {
      forcePost = true;
    }

    if (!forcePost) {
      urlBuilder = new StringBuilder(getUrl);
      boolean continueArgs = false;
      if (attachments != null && !attachments.isEmpty() || !mRedirectParams.isEmpty()) {
        if (urlBuilder.indexOf("?") < 0) {
          urlBuilder.append('?');
        } else {
          urlBuilder.append('&');
        }

        if (attachments != null && !attachments.isEmpty()) {
          continueArgs = true;
          Charset utf8 = Charset.forName("UTF-8");
          StringBuilder query = new StringBuilder();
          FormCodec.encode(query, attachments, utf8);
          urlBuilder.append(query.toString());
        }

        for (Map.Entry<String, String> entry : mRedirectParams.entrySet()) {
          if (continueArgs) {
            urlBuilder.append("&");
          }
          urlBuilder.append(entry.getKey());
          urlBuilder.append("=");
          urlBuilder.append(entry.getValue());
          continueArgs = true;
        }
      }
    }

    // When posting is forced, urlBuilder stays null, but the short-circuit test never reads it.
    // The POST goes to the query-stripped URL with the attachments as form parameters.
    HttpRequestBuilder httpRequestBuilder;
    // urls longer than 2000 characters are sent as a post
    if (forcePost || urlBuilder.length() > 2000) {
      // send the attachments as a post entity
      httpRequestBuilder = HttpRequestBuilder.createPost(getUrl);
      if (attachments != null) {
        Charset utf8 = Charset.forName("UTF-8");
        httpRequestBuilder = httpRequestBuilder.withFormParams(attachments, utf8);
      }
    } else {
      httpRequestBuilder = HttpRequestBuilder.createGet(urlBuilder.toString());
    }

    // The token is sent either as a parameter or as this header, never both.
    if (token != null && isUseToken() && usesAuthorizationHeader()) {
      httpRequestBuilder.addHeader("X-Esri-Authorization", "Bearer " + token);
    }

    if(RequestUtils.needsReferer(url)) {
      httpRequestBuilder.addHeader("referer", RequestUtils.buildReferer(remoteResource.getCredential(), getRequestConfiguration()));
    }

    return httpRequestBuilder
        .setConfiguration(requestConfiguration);
  }
}
