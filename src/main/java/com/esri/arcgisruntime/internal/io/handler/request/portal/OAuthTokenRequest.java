/*
 * Requests OAuth tokens from the portal's token endpoint and builds the browser authorization URL.
 * The constructor resolves the redirect URI, and createRequest then posts the client ID, redirect
 * URI and grant-specific fields, plus a PKCE code_verifier when one was given. An empty code or
 * refresh token is reported through Failures.fail instead. fetch parses the response into an
 * OAuthTokenCredential and stores the refresh expiration and PKCE values on it. buildAuthorizeUrl
 * is static and runs no request.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.util.GsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthTokenCredential;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.DispatchAdapter;
import unnamed.Failures;

/**
 * Fetch an oauth token.
 */
public final class OAuthTokenRequest extends PortalRequest {

  private static final String OAUTH_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/token";

  /**
   * The first three placeholders take the base URL, the client ID and the redirect URI; the last
   * three take optional suffixes, each either empty or starting with "&".
   */
  private static final String AUTHORIZATION_ENDPOINT =
      "%s/sharing/rest/oauth2/authorize?client_id=%s&hideCancel=false&response_type=code&redirect_uri=%s%s%s%s";

  private static final String DEFAULT_REDIRECT_URI = "urn:ietf:wg:oauth:2.0:oob";

  private static final String GRANT_TYPE = "grant_type";

  private static final String REFRESH_TOKEN = "refresh_token";

  private static final String EXCHANGE_REFRESH_TOKEN = "exchange_refresh_token";

  private final String mClientId;
  private final String mRedirectUri;
  private final String mParameter;
  private final GrantType mRequestType;
  private final long mExpiration;

  // PKCE parameters
  private final String mCodeVerifier;
  private final String mCodeChallenge;
  private final String mCodeChallengeMethod;

  @Override
  public String getRequestUrl() {
    return String.format(OAUTH_TOKEN_ENDPOINT, url);
  }

  public OAuthTokenRequest(RemoteResource remoteResource, String clientId, String redirectUri,
      String authCodeOrRefreshToken, GrantType requestType, long expiration, String codeVerifier,
      String codeChallenge, String codeChallengeMethod) {
    // The last argument is true only when a non-empty code verifier was supplied.
    super(remoteResource, null, true, null, StringUtils.isNotNullOrEmpty(codeVerifier));
    mClientId = clientId;
    // The redirect URI is resolved here with the same default as buildAuthorizeUrl, so the token
    // request matches the authorize URL.
    mRedirectUri = resolveRedirectUri(redirectUri);
    mParameter = authCodeOrRefreshToken;
    mRequestType = requestType;
    mExpiration = expiration;
    mCodeVerifier = codeVerifier;
    mCodeChallenge = codeChallenge;
    mCodeChallengeMethod = codeChallengeMethod;
  }

  public enum GrantType {
    AUTH_CODE,
    REFRESH_TOKEN,
    EXCHANGE_REFRESH_TOKEN
  }

  /**
   * The resource's OAuthTokenCredential refresh token wins over the constructor value when it is
   * non-empty; otherwise mParameter is used.
   */
  private String resolveRefreshToken() {
    String refreshToken = mParameter;
    Credential credential = remoteResource.getCredential();
    if (credential instanceof OAuthTokenCredential) {
      String refreshTokenFromCredential = ((OAuthTokenCredential) credential).getRefreshToken();
      if (StringUtils.isNotNullOrEmpty(refreshTokenFromCredential)) {
        refreshToken = refreshTokenFromCredential;
      }
    }
    return refreshToken;
  }

  // Does not create an instance of this request, simply returns the authorization URL.
  public static String buildAuthorizeUrl(String portalUrl, String clientId, String redirectUri,
      long expiration, String locale, String codeChallenge, String codeChallengeMethod) {
    String codeChallengeParams = "";
    String expirationParam = "";
    String localeParam = "";

    // Zero omits the parameter, while 20160 gives "&expiration=20160".
    if (expiration != 0) {
      expirationParam = "&expiration=" + String.valueOf(expiration);
    }

    if (StringUtils.isNotNullOrEmpty(locale)) {
      localeParam = "&locale=" + locale;
    }

    if (StringUtils.isNotNullOrEmpty(codeChallenge)) {
      codeChallengeParams = "&code_challenge=" + codeChallenge
          + "&code_challenge_method=" + codeChallengeMethod;
    }

    String finalRedirectUri = resolveRedirectUri(redirectUri);
    // A '%' is taken as a sign the URI is already encoded, so only URIs without one are encoded;
    // the default URI becomes "urn%3Aietf%3Awg%3Aoauth%3A2.0%3Aoob".
    if (!finalRedirectUri.contains("%")) {
      try {
        finalRedirectUri = URLEncoder.encode(finalRedirectUri, "UTF-8");
      } catch (UnsupportedEncodingException ex) {
        // Leave the redirect URI unencoded.
      }
    }

    // The portal URL is normalized and reduced to its base before formatting, and empty optional
    // suffixes add nothing to the URL.
    return String
        .format(AUTHORIZATION_ENDPOINT, RequestUrls.resolveBaseUrl(StringUtils.normalizeUrl(portalUrl)), clientId,
            finalRedirectUri, expirationParam, localeParam,
            codeChallengeParams);
  }

  private static String resolveRedirectUri(String redirectUri) {
    if (StringUtils.isNotNullOrEmpty(redirectUri)) {
      return redirectUri;
    } else {
      return DEFAULT_REDIRECT_URI;
    }
  }

  @Override
  public HttpRequestBuilder createRequest() {
    // The code or refresh token must be non-empty; otherwise no request is built and the else
    // branch reports which value was missing.
    if (!StringUtils.isNullOrEmpty(mParameter)) {
      // Create the request parameters.
      List<NameValuePair> params = new ArrayList<>();

      // Add required parameters.
      params.add(new BasicNameValuePair("client_id", mClientId));
      params.add(new BasicNameValuePair("redirect_uri", mRedirectUri));

      // AUTH_CODE sends the value as "code"; both refresh grants send the resolved refresh token
      // under "refresh_token" and differ only in grant_type.
      switch (mRequestType) {
        case AUTH_CODE:
          params.add(new BasicNameValuePair(GRANT_TYPE, "authorization_code"));
          params.add(new BasicNameValuePair("code", mParameter));
          break;
        case REFRESH_TOKEN:
          params.add(new BasicNameValuePair(GRANT_TYPE, REFRESH_TOKEN));
          params.add(new BasicNameValuePair(REFRESH_TOKEN, resolveRefreshToken()));
          break;
        case EXCHANGE_REFRESH_TOKEN:
          params.add(new BasicNameValuePair(GRANT_TYPE, EXCHANGE_REFRESH_TOKEN));
          params.add(new BasicNameValuePair(REFRESH_TOKEN, resolveRefreshToken()));
          break;
        default:
          DispatchAdapter.throwUnsupported("Not implemented");
          return null;
      }

      // PKCE parameters are only included when a code verifier was passed to this request.
      if (StringUtils.isNotNullOrEmpty(mCodeVerifier)) {
        params.add(new BasicNameValuePair("code_verifier", mCodeVerifier));
      }

      // Token requests are always forced to POST.
      return buildHttpRequest(params, true);
    } else {
      String exceptionThrowString = "";
      switch (mRequestType) {
        case AUTH_CODE:
          exceptionThrowString = "Authorization code cannot be null or empty.";
          break;
        case REFRESH_TOKEN:
          exceptionThrowString = "Refresh token cannot be null or empty.";
          break;
        case EXCHANGE_REFRESH_TOKEN:
          exceptionThrowString = "Refresh token cannot be null or empty.";
          break;
        default:
          exceptionThrowString = " cannot be null or empty.";
          break;
      }
      // The message depends on the grant type, and both refresh grants share one message.
      Failures.fail(exceptionThrowString);
    }
    return null;
  }

  @Override
  public OAuthTokenCredential fetch() {
    // The refresh expiration comes from the constructor, not from the response, and is set before
    // the credential is returned.
    OAuthTokenCredential credential = GsonUtils.fromJson(fetchString(), OAuthTokenCredential.class);
    credential.setRefreshTokenExpirationInterval(mExpiration);
    // Set the parameters for PKCE that were used when fetching the OAuth token.
    credential.setPKCEParameters(mCodeVerifier, mCodeChallenge, mCodeChallengeMethod);
    return credential;
  }
}
