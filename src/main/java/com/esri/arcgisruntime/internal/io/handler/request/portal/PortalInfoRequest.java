/*
 * Fetches the portal's self description as a GET, optionally localized by a culture parameter, and
 * maps it to PortalInfo. The constructor decides, through the inherited setters, whether a token
 * is used and which OAuth access token is attached.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.StringFormat;

/**
 * Fetches portal information from the specified portal.
 */
public final class PortalInfoRequest extends PortalRequest {

  private static final String INFO_ENDPOINT = "%s/sharing/rest/portals/self";

  private final String mCulture;

  /**
   * Returns a PortalInfoRequest for the specified portal.
   */
  public PortalInfoRequest(Portal portal, String culture, boolean useToken, String oauthAccessToken) {
    super(portal, PortalInfo.class);
    mCulture = culture;
    // The OAuth access token and the useToken flag are stored through the inherited setters, and
    // they govern how the request is authenticated when it is sent.
    setOAuthAccessToken(oauthAccessToken);
    setUseToken(useToken);
  }

  @Override
  public String getRequestUrl() {
    return StringFormat.concat(url, "/sharing/rest/portals/self");
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<NameValuePair> defaultParams = getDefaultParams();
    // Only null skips the parameter, so an empty culture string is still sent as "culture=".
    if (mCulture != null) {
      defaultParams.add(new BasicNameValuePair("culture", mCulture));
    }
    // false keeps this a GET rather than forcing a POST.
    return buildHttpRequest(defaultParams, false);
  }
}
