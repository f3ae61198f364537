package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItemGroups;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

import unnamed.ExceptionMessages;

/**
 * Returns information about the groups that a PortalItem is shared with.
 */
public final class ItemGroupsRequest extends PortalRequest {

  private static final String ITEM_GROUPS_ENDPOINT = "%s/sharing/rest/content/items/%s/groups";

  /**
   * Returns an ItemGroupsRequest for the specified item.
   *
   * @param itemId I: The id of the item to request.
   */
  public ItemGroupsRequest(Portal portal, String itemId) {
    // The response is parsed as PortalItemGroups.
    super(portal, PortalItemGroups.class);
    mItemId = itemId;
  }

  private final String mItemId;

  @Override
  public String getRequestUrl() {
    // Built by concatenation; the format constant above is not used.
    return ExceptionMessages.concat(url, "/sharing/rest/content/items/", mItemId, "/groups");
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<NameValuePair> defaultParams = getDefaultParams();
    // A read-only lookup with only the default parameters, not forced to POST.
    return buildHttpRequest(defaultParams, false);
  }
}
