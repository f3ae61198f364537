package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.PortalItemTypeAdapter;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.internal.util.ArgumentUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

import unnamed.StringFormat;
import unnamed.Gson;
import unnamed.ExceptionMessages;

/**
 * Executes an item search and returns and instance of {@link SearchItemsResult}.
 */
public final class SearchItemsRequest extends PortalRequest {

  /**
   * With a null group id the portal-wide search endpoint is used; otherwise the search is limited
   * to that group's content.
   */
  private static final String ITEM_SEARCH_ENDPOINT = "%s/sharing/rest/search";
  private static final String GROUP_CONTENT_SEARCH_ENDPOINT = "%s/sharing/rest/content/groups/%s/search";
  private final List<Map.Entry<String, String>> mSearchParams;
  private final String mGroupId;

  /**
   * Creates a new request to search items.
   *
   * @param portal      the portal to request from
   * @param searchParams the search parameters including query keys and values
   * @param groupId      the group whose content is searched, or null to search the portal
   */
  public SearchItemsRequest(Portal portal, List<Map.Entry<String, String>> searchParams, String groupId) {
    super(portal, SearchItemsResult.class);
    // The portal is checked only after the super constructor has already used it, so a null portal
    // fails there first.
    ArgumentUtils.requireNonNull(portal, "portal");
    mSearchParams = searchParams;
    mGroupId = groupId;
    // The Gson is replaced after the super constructor so that PortalItem results are built with
    // an adapter bound to this portal.
    configureGson();
  }

  private void configureGson() {
    final com.google.gson.a gsonBuilder = PortalJsonUtils.defaultGson();
    gsonBuilder.c(PortalItem.class, new PortalItemTypeAdapter(portal));
    setGson(new Gson(gsonBuilder));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    if (mGroupId == null) {
      return StringFormat.concat(url, "/sharing/rest/search");
    }
    return ExceptionMessages.joinPath(url, "/sharing/rest/content/groups/", mGroupId, "/search");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HttpRequestBuilder createRequest() {
    final List<NameValuePair> params = getDefaultParams();
    addQueryParams(mSearchParams, params);
    // The search passes false to buildHttpRequest, as the other read requests do.
    return buildHttpRequest(params, false);
  }
}
