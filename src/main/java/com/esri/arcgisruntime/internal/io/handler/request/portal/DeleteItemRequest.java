package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import unnamed.ExceptionMessages;

/**
 * Deletes an item from the specified user's content.
 */
public final class DeleteItemRequest extends PortalRequest {

  /**
   * The folder-less form puts the item directly under the user's root content.
   */
  private static final String ITEM_DELETE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/delete";
  private static final String ITEM_DELETE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/delete";

  @Override
  public String getRequestUrl() {
    // The item's own folder ID picks the URL, so the item must carry the folder it lives in.
    return mPortalItem.getFolderId() == null ?
        ExceptionMessages.builderOf(url, "/sharing/rest/content/users/", mUsername, "/items/", mPortalItem.getItemId())
            .append("/delete").toString() :
        ExceptionMessages.appendAll(
            ExceptionMessages.builderOf(url, "/sharing/rest/content/users/", mUsername, "/", mPortalItem.getFolderId()),
            "/items/", mPortalItem.getItemId(), "/delete");
  }

  private final PortalItem mPortalItem;
  private final String mUsername;

  /**
   * Constructor.
   *
   * @param portal A portal containing the content to delete.
   * @param username The owner of the content to delete.
   * @param portalItem The portal item to delete.
   */
  public DeleteItemRequest(Portal portal, String username, PortalItem portalItem) {
    // The response is parsed as DeleteItemResult.
    super(portal, DeleteItemResult.class);
    mUsername = username;
    mPortalItem = portalItem;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    // Deletion is always sent as POST with only the default parameters.
    return buildHttpRequest(getDefaultParams(), true);
  }
}
