package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

/**
 * Allows some public requests to be sent via a POST.
 */
public final class ForcePostRequest extends PortalRequest {

  /**
   * When false, the default parameters go out on whatever method buildHttpRequest picks for a
   * non-forced request.
   */
  private final boolean mForcePost;

  /**
   * @param portal I: The target portal.
   * @param url I: The URL of the content to fetch.
   * @param forcePost I: Whether or not to force a GET to a POST.
   */
  public ForcePostRequest(Portal portal, String url, boolean forcePost) {
    super(portal, url, null);
    mForcePost = forcePost;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    // Only the default parameters are sent; the content is identified entirely by the URL.
    List<NameValuePair> defaultParams = getDefaultParams();
    return buildHttpRequest(defaultParams, mForcePost);
  }

  @Override
  public String fetch() {
    return fetchString();
  }
}
