package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

import unnamed.ExceptionMessages;

/**
 * Executes an item unshare request and returns and instance of {@link ItemUnshareResult}.
 */
public final class ItemUnshareRequest extends PortalRequest {

  /**
   * The format constants are kept alongside the path builder below and show the two URL shapes it
   * produces, with and without a folder segment.
   */
  private static final String ITEM_UNSHARE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/unshare";
  private static final String ITEM_UNSHARE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/unshare";
  private final PortalItem mPortalItem;
  private final Iterable<String> mGroupIds;

  /**
   * Creates a new request to unshare items.
   *
   * @param portal  the portal to request from.
   * @param item the item.
   * @param groupIds the ids of the groups the item is unshared from.
   */
  public ItemUnshareRequest(Portal portal, PortalItem item, Iterable<String> groupIds) {
    super(portal, ItemUnshareResult.class);
    mPortalItem = item;
    mGroupIds = groupIds;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    final String folderId = mPortalItem.getFolderId();

    // Even if we have an explicit folder we can use the root endpoint if its the root folder
    if (StringUtils.isNullOrEmpty(folderId)) {
      final StringBuilder sb = ExceptionMessages.startPath(url,
          "/sharing/rest/content/users/",
          mPortalItem.getOwner(),
          "/items/",
          mPortalItem.getItemId());
      return sb.append("/unshare")
          .toString();
    } else {
      final String owner = mPortalItem.getOwner();
      final String itemId = mPortalItem.getItemId();
      // The folder id goes between the owner and "/items/", as in ITEM_UNSHARE_FOLDER_ENDPOINT.
      final StringBuilder sb = ExceptionMessages.startPath(url, "/sharing/rest/content/users/", owner, "/", folderId);
      return ExceptionMessages.finishPath(sb, "/items/", itemId, "/unshare");
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HttpRequestBuilder createRequest() {
    final List<NameValuePair> params = getDefaultParams();
    // The group ids travel as a single parameter built from the iterable, not as one parameter per
    // group.
    params.add(PortalJsonUtils.groupsParam(mGroupIds));
    // The unshare request passes true to buildHttpRequest, unlike the read-only requests here,
    // which pass false.
    return buildHttpRequest(params, true);
  }
}
