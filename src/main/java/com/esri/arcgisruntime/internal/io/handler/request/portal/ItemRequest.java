package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import unnamed.BuilderUtils;
import unnamed.ExceptionMessages;

/**
 * Executes an item request and returns and instance of {@link ItemResult}.
 */
public final class ItemRequest extends PortalRequest {

  private static final String USER_ITEM_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s";
  private static final String USER_ITEM_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s";
  private final PortalItem mPortalItem;

  /**
   * Creates a new request to get an item
   *
   * @param portal   the portal to request from
   * @param item     the item
   */
  public ItemRequest(Portal portal, PortalItem item) {
    super(portal, ItemResult.class);
    mPortalItem = item;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    final String folderId = mPortalItem.getFolderId();

    // Even if we have an explicit folder we can use the root endpoint if its the root folder
    if (StringUtils.isNullOrEmpty(folderId)) {
      return url + "/sharing/rest/content/users/" + mPortalItem.getOwner() + "/items/" + mPortalItem
          .getItemId();
    } else {
      // A folder id gives .../users/{owner}/{folderId}/items/{itemId}.
      return BuilderUtils.appendTwo(ExceptionMessages.startPath(url,
          "/sharing/rest/content/users/",
          mPortalItem.getOwner(),
          "/",
          folderId), "/items/", mPortalItem.getItemId());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HttpRequestBuilder createRequest() {
    return buildHttpRequest(getDefaultParams(), false);
  }
}
