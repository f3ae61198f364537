/*
 * Builds and sends an OAuth revoke-token request to the portal sharing endpoint derived from the
 * stored url. The request is always forced to POST with client_id and auth_token. Refresh tokens
 * also carry a type hint and, when present, the PKCE code verifier. fetch reads the response as a
 * string and reports TRUE without inspecting it.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.DispatchAdapter;
import unnamed.StringFormat;

public class RevokeTokenRequest extends AbstractRequest<Boolean> {

  private static final String OAUTH_REVOKE_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/revokeToken?f=json";

  private final String clientId;
  private final String token;
  private final TokenType tokenType;
  private final String codeVerifier;

  public RevokeTokenRequest(RemoteResource remoteResource, String clientId, String token, TokenType tokenType,
      String codeVerifier) {
    super(null,
        remoteResource,
        null);
    this.clientId = clientId;
    this.token = token;
    this.tokenType = tokenType;
    this.codeVerifier = codeVerifier;

  }

  @Override
  public String getRequestUrl() {
    // The trailing slash is stripped before getPortalBase runs, and the fixed revoke path is
    // appended to the resulting base.
    return StringFormat.concat(
        RequestUrls.getPortalBase(StringUtils.stripTrailingSlash(this.url)),
        "/sharing/rest/oauth2/revokeToken?f=json");
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List params = new ArrayList();
    params.add(new BasicNameValuePair("client_id", clientId));
    params.add(new BasicNameValuePair("auth_token", token));

    switch (tokenType) {
      case REFRESH_TOKEN:
        params.add(new BasicNameValuePair("token_type_hint", "refresh_token"));
        if (StringUtils.isNotNullOrEmpty(codeVerifier)) {
          params.add(new BasicNameValuePair("code_verifier", codeVerifier));
        }
        return buildHttpRequest(params, true);
      default:
        // ACCESS_TOKEN and any other type go to throwUnsupported; the null return below is reached
        // only if that call returns.
        DispatchAdapter.throwUnsupported("Not implemented");
    }
    return null;
  }

  @Override
  public Boolean fetch() {
    fetchString();
    return Boolean.TRUE;
  }

  /**
   * The type of token to be revoked.
   */
  public enum TokenType {
    ACCESS_TOKEN, REFRESH_TOKEN
  }
}
