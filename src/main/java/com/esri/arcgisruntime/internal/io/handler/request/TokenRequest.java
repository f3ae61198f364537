/*
 * Obtains an access token for a remote resource by posting its credential to a token endpoint and
 * parsing the JSON reply into a TokenModel. fetch first asks CredentialManager for a token, then,
 * under one lock shared by all instances, builds and sends the request, retrying across endpoint
 * and scheme fallbacks or after adding a credential on a 401. buildParams turns a user credential
 * into username and password, or, for a credential adapter, into a token taken from an OAuth
 * credential or from a nested TokenRequest, marking the credential valid in CredentialManager
 * along the way.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.apachehttp.client5.http.ConnectTimeoutException;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.HttpHostConnectException;
import com.esri.arcgisruntime.internal.io.CoreRequestCallback;
import com.esri.arcgisruntime.internal.io.CredentialAdapter;
import com.esri.arcgisruntime.internal.io.handler.HttpClientManager;
import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.security.CredentialManager;
import com.esri.arcgisruntime.internal.security.TokenModel;
import com.esri.arcgisruntime.internal.util.GsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.util.List;
import java.util.Objects;

import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.Failures;

public class TokenRequest extends AbstractRequest {
  /**
   * Both formats take a scheme and root from RequestUrls; a root R yields
   * R/sharing/rest/generateToken or R/tokens/generateToken.
   */
  private static final String ALT_ENDPOINT = "%s/tokens/generateToken";
  private static final String TOKEN_ENDPOINT = "%s/sharing/rest/generateToken";
  /**
   * Static, so token fetches by all instances are serialized, not only those for one host.
   */
  private static final Object LOCK = new Object();
  /**
   * Sent as the expiration parameter only when greater than zero.
   */
  private static int sExpiration;

  private CredentialAdapter mFederatedCredential;

  private final boolean mIsCachingToken;
  private final String mTokenServiceUrl;

  public TokenRequest(RemoteResource remoteResource, String requestId, String tokenServiceUrl, final CredentialAdapter federatedCredential, boolean isCachingToken) {
    super(null, remoteResource, requestId);

    // Every later step reads the resource's credential, so construction is refused without one.
    if (this.remoteResource.getCredential() == null) {
      Failures.fail("Credentials must not be null");
      throw null;
    }

    mTokenServiceUrl = tokenServiceUrl;
    mIsCachingToken = isCachingToken;
  }

  /**
   * The base is the request URL, except for a credential adapter, whose getToken value is used as
   * the URL instead.
   */
  private String buildTokenUrl(String endpoint, boolean https) {
    String requestUrl = url;
    Credential credential = currentCredential();
    if (credential instanceof CredentialAdapter) {
      requestUrl = ((CredentialAdapter)credential).getToken();
    }
    if (https) {
      requestUrl = RequestUrls.toHttpsRoot(requestUrl);
    } else {
      requestUrl = RequestUrls.toHttpRoot(requestUrl);
    }
    return String.format(endpoint, requestUrl);
  }

  @Override
  public String getRequestUrl() {
    throw new UnsupportedOperationException("TokenRequest has a specific scheme for building URLs. This method should never be called by BaseRequest");
  }

  /**
   * A configured token service URL is used as it stands, overriding both the endpoint and the
   * scheme; the request is always a POST carrying buildParams.
   */
  private HttpRequestBuilder buildTokenRequest(String endpoint, boolean https) throws IOException {
    String requestUrl;
    if (StringUtils.isNotNullOrEmpty(mTokenServiceUrl)) {
      requestUrl = mTokenServiceUrl;
    } else {
      requestUrl = buildTokenUrl(endpoint, https);
    }
    return HttpRequestBuilder.createPost(requestUrl)
        .withParams(buildParams())
        .setConfiguration(getRequestConfiguration());
  }

  private Credential currentCredential() {
    return remoteResource.getCredential();
  }

  /**
   * Looks up the CredentialManager entry for the host key of the adapter's getToken URL; a value
   * that is not a URL throws MalformedURLException.
   */
  private CredentialManager.CachedCredential findTokenEntry(CredentialAdapter actual) throws MalformedURLException {
    URL url = new URL(actual.getToken());
    String hostKey = RequestUrls.getHostKey(url);
    CredentialManager credentialManager = CredentialManager.getInstance();
    return credentialManager.getEntry(hostKey);
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {
    // Covers only the first attempt, HTTPS with the sharing endpoint; the fallbacks are applied in
    // fetch.
    return buildTokenRequest(TOKEN_ENDPOINT, true);
  }

  private Iterable buildParams() throws IOException {
    List params = getDefaultParams();
    Credential credential = currentCredential();

    // A direct user credential sends its username and password with a referer built from the
    // credential and the request configuration.
    if (credential instanceof UserCredential) {
      params.add(new BasicNameValuePair("username", credential.getUsername()));
      params.add(new BasicNameValuePair("password", ((UserCredential)credential).getPassword()));

      String referer = RequestUrls.buildReferer(credential, getRequestConfiguration());
      params.add(new BasicNameValuePair("referer", referer));
    } else if (credential instanceof CredentialAdapter) {
      Credential newCredential = null;
      String token = "";
      CredentialAdapter actual = (CredentialAdapter)credential;

      // A cached credential for the host takes precedence over the adapter's own; its tokens are
      // checked and refreshed and its access token is sent. Without a cached entry a copy of the
      // adapter's credential is marked valid; with one, the resource gets a copy of the cached
      // credential once it is authorized.
      if (actual.getCredential() instanceof OAuthTokenCredential) {
        Credential cachedCredential = null;
        OAuthTokenCredential credToUse = (OAuthTokenCredential)actual.getCredential();
        CredentialManager.CachedCredential credentialItem = findTokenEntry(actual);
        if (credentialItem != null && credentialItem.getCredential() != null) {
          cachedCredential = credentialItem.getCredential();
          credToUse = (OAuthTokenCredential)cachedCredential;
          // a cached credential that is validating is used as it is
          if (credentialItem.isValidating()) {
            newCredential = credentialItem.getCredential();
          }
        }
        // refresh the tokens if they are no longer valid
        boolean isAuthorized = credToUse.checkTokensAndRefresh();
        token = credToUse.getAccessToken();
        if (cachedCredential == null) {
          newCredential = credToUse.copy();
        }

        if (isAuthorized && cachedCredential != null) {
          remoteResource.setCredential(cachedCredential.copy());
        }
      } else if (actual.getCredential() instanceof UserCredential) {
        // A nested, non-caching TokenRequest fetches a token from the adapter's getToken URL using
        // the wrapped user credential and the same token service URL.
        TokenRequest tokenRequest = new TokenRequest(new CoreRequestCallback(actual.getToken(), actual.getCredential(), getRequestConfiguration()), null, mTokenServiceUrl, null, false);
        TokenModel model = tokenRequest.fetch();
        token = model.getToken();

        // If a token was gained with a username or password that differs from the resource's credential,
        // replace the credential of the resource and of the adapter so they match.
        if (remoteResource.getCredential() instanceof UserCredential &&
            tokenRequest.currentCredential() instanceof UserCredential &&
            token != null) {
          UserCredential originalCredential = (UserCredential)remoteResource.getCredential();
          String username = tokenRequest.currentCredential().getUsername();
          String password = ((UserCredential)tokenRequest.currentCredential()).getPassword();
          if (!Objects.equals(username, originalCredential.getUsername()) ||
              !Objects.equals(password, originalCredential.getPassword())) {
            UserCredential replacement = new UserCredential(username, password);
            remoteResource.setCredential(replacement);
            actual.setCredential(replacement);
          }
        }
        final CredentialManager.CachedCredential entry = findTokenEntry(actual);
        if (entry != null && entry.getCredential() != null) {
          // a cached credential that is validating is used as it is
          if (entry.isValidating()) {
            newCredential = entry.getCredential();
          }
        } else {
          // cache a copy carrying the current token
          final UserCredential userCredential = (UserCredential)actual.getCredential();
          newCredential = userCredential.copy();
          ((UserCredential)newCredential).setToken(userCredential.getToken());
        }
      }
      // An empty token is left out, but serverUrl is always sent as this request's URL.
      if (StringUtils.isNotNullOrEmpty(token)) {
        params.add(new BasicNameValuePair("token", token));
      }
      params.add(new BasicNameValuePair("serverUrl", url));

      // mark the credential as valid for the server
      if (newCredential != null) {
        CredentialManager.getInstance().updateValidity(RequestUrls.getHostKey(new URL(actual.getToken())), newCredential,
            CredentialManager.Validity.VALID);
      }
    }
    if (sExpiration > 0) {
      params.add(new BasicNameValuePair("expiration", Integer.toString(sExpiration)));
    }
    return params;
  }

  /**
   * Returns the cached token when CredentialManager has one, skipping the network; otherwise the
   * lookup is repeated under LOCK so a caller that waited can pick up a token another thread
   * obtained.
   */
  @Override
  public TokenModel fetch() throws IOException{
    TokenModel tokenModel;
    CredentialManager credentialManager = CredentialManager.getInstance();
    Credential credential;
    tokenModel = credentialManager.getToken2(host, remoteResource.getCredential());
    if (tokenModel == null) {
      synchronized (LOCK) {
        tokenModel = credentialManager.getToken2(host, remoteResource.getCredential());
        if (tokenModel == null) {
          String responseData = null;
          boolean isHttps = true;
          boolean tryAgain = true;
          boolean hasTokenRefreshed = false;
          String endpoint = TOKEN_ENDPOINT;
          // Each pass re-reads the resource's credential because a 401 may have added one; the
          // loop ends either with a response or by rethrowing the last exception.
          while (tryAgain) {
            credential = remoteResource.getCredential();
            try {
              HttpRequestBuilder tokenRequest = buildTokenRequest(endpoint, isHttps);
              responseData = getResponseFetcher().readText(tokenRequest);
              tryAgain = false;
            } catch (IOException e) {
              if (e instanceof HttpResponseException) {
                int statusCode = ((HttpResponseException)e).getStatusCode();
                // A 404 moves to the next endpoint in the order HTTPS sharing, HTTPS tokens, HTTP
                // sharing, HTTP tokens, then stop; with a configured token service URL it stops at
                // once.
                if (statusCode == HttpStatus.SC_NOT_FOUND) {
                  EndpointPlan nextModel = nextEndpoint(isHttps, endpoint);
                  tryAgain = nextModel.isRetry();
                  isHttps = nextModel.isHttps();
                  endpoint = nextModel.getEndpoint();
                } else if (statusCode == HttpStatus.SC_UNAUTHORIZED) {
                  if (hasTokenRefreshed) {
                    tryAgain = shouldRetry(e);
                    hasTokenRefreshed = false;
                  } else {
                    hasTokenRefreshed = HttpClientManager.addCredential(baseUrl, credential);
                    tryAgain = hasTokenRefreshed;
                  }
                } else if (statusCode == HttpStatus.SC_FORBIDDEN) {
                  tryAgain = shouldRetry(e);
                } else {
                  tryAgain = false;
                }
              } else if (e instanceof HttpHostConnectException || e instanceof ConnectTimeoutException) {
                // Connection failures and connect timeouts walk the same endpoint order as a 404;
                // they are tested before SocketException so they get this fallback even where they
                // are also socket exceptions.
                EndpointPlan nextModel = nextEndpoint(isHttps, endpoint);
                tryAgain = nextModel.isRetry();
                isHttps = nextModel.isHttps();
                endpoint = nextModel.getEndpoint();
              } else if (e instanceof SocketException) {
                // Any other socket error ends the loop at once.
                tryAgain = false;
              } else {
                // Other I/O errors mark the credential invalid for this host when RequestUrls
                // recognises an invalid token, then defer to shouldRetry.
                if (RequestUrls.isInvalidToken(e, this)) {
                  credentialManager.updateValidity(host, credential, CredentialManager.Validity.INVALID);
                }
                tryAgain = shouldRetry(e);
              }
              if (!tryAgain) {
                throw e;
              }
            }
          }
          // The loop only exits normally after a successful read, so responseData holds the reply
          // text here.
          tokenModel = (TokenModel)GsonUtils.fromJson(responseData, TokenModel.class);
          if (tokenModel != null) {

            // The token is stored on a TokenCredential, and that credential is marked valid for
            // the host only when this request caches tokens.
            credential = remoteResource.getCredential();
            if (credential instanceof TokenCredential) {
              ((TokenCredential)credential).setToken(tokenModel);

              if (mIsCachingToken) {
                credentialManager.updateValidity(host, credential, CredentialManager.Validity.VALID);
              }
            }
          }
        }
      }
    }
    return tokenModel;
  }

  /**
   * Maps the current attempt to the next one; for example HTTPS with the sharing endpoint becomes
   * HTTPS with the tokens endpoint, and HTTP with the tokens endpoint ends the retries.
   */
  private EndpointPlan nextEndpoint(boolean isHttps, String endpoint) {
    boolean tryAgain = true;
    if (StringUtils.isNotNullOrEmpty(mTokenServiceUrl)) {
      tryAgain = false;
    } else if (isHttps && TOKEN_ENDPOINT.equals(endpoint)) {
      tryAgain = true;
      endpoint = ALT_ENDPOINT;
    } else if (isHttps && ALT_ENDPOINT.equals(endpoint)) {
      tryAgain = true;
      isHttps = false;
      endpoint = TOKEN_ENDPOINT;
    } else if (!isHttps && TOKEN_ENDPOINT.equals(endpoint)) {
      tryAgain = true;
      endpoint = ALT_ENDPOINT;
    } else if (!isHttps && ALT_ENDPOINT.equals(endpoint)) {
      tryAgain = false;
    }
    return new EndpointPlan(tryAgain, isHttps, endpoint);
  }


  /**
   * Immutable result of nextEndpoint: whether to retry, and the scheme and endpoint for the next
   * attempt.
   */
  public class EndpointPlan {
    private final boolean mRetry;
    private final boolean mHttps;
    private final String mEndpoint;

    public EndpointPlan(boolean retry, boolean https, String endpoint) {
      mRetry = retry;
      mHttps = https;
      mEndpoint = endpoint;
    }

    public String getEndpoint() {
      return mEndpoint;
    }

    public boolean isHttps() {
      return mHttps;
    }

    public boolean isRetry() {
      return mRetry;
    }
  }
}
