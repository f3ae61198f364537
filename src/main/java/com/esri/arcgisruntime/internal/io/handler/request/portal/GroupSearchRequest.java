/*
 * Searches a portal's groups by appending the caller's key/value criteria to the default
 * parameters. The request goes to the community groups endpoint as a non-forced GET, and the
 * response is mapped to GroupSearchResult.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

import unnamed.StringFormat;

/**
 * Searches for groups.
 */
public final class GroupSearchRequest extends PortalRequest {

  private static final String GROUPS_ENDPOINT = "%s/sharing/rest/community/groups";

  /**
   * Constructor.
   *
   * @param searchParams I: The search criteria for the query.
   */
  public GroupSearchRequest(Portal portal, List<Map.Entry<String, String>> searchParams) {
    super(portal, GroupSearchResult.class);
    mSearchParams = searchParams;
  }

  private final List<Map.Entry<String, String>> mSearchParams;

  @Override
  public String getRequestUrl() {
    // The URL has no group segment; the search criteria travel only as query parameters.
    return StringFormat.concat(url, "/sharing/rest/community/groups");
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<NameValuePair> params = getDefaultParams();
    // The inherited addQueryParams merges the search entries into params after the defaults.
    addQueryParams(mSearchParams, params);
    // false means the request is not forced from GET to POST.
    return buildHttpRequest(params, false);
  }
}
