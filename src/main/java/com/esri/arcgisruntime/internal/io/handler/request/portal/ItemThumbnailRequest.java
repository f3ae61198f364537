package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.Portal;

/**
 * Executes a thumbnail download.
 */
public class ItemThumbnailRequest extends ThumbnailRequest {

  private static final String ITEM_THUMBNAIL_ENDPOINT = "%s/sharing/rest/content/items/%s/info/%s";
  private final String mItemId;

  /**
   * Creates a new request to download a thumbnail for an item.
   *
   * @param portal           the portal to request from
   * @param itemId          the item's id
   * @param thumbnailFileName the file name of the thumbnail
   */
  public ItemThumbnailRequest(Portal portal, String itemId, String thumbnailFileName) {
    super(portal, thumbnailFileName);
    mItemId = itemId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    // The item id and file name are concatenated without encoding, so a null value becomes the
    // text "null".
    return url + "/sharing/rest/content/items/" + mItemId + "/info/" + thumbnailFileName;
  }
}
