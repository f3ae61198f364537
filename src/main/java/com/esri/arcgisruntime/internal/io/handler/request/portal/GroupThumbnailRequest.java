package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.Portal;

/**
 * Executes a thumbnail download.
 */
public class GroupThumbnailRequest extends ThumbnailRequest {

  private static final String GROUP_THUMBNAIL_ENDPOINT = "%s/sharing/rest/community/groups/%s/info/%s";
  private final String mGroupId;

  /**
   * Creates a new request to download a thumbnail for a group.
   *
   * @param portal           the portal to request from
   * @param groupId          the group's id
   * @param thumbnailFileName the file name of the thumbnail.
   */
  public GroupThumbnailRequest(Portal portal, String groupId, String thumbnailFileName) {
    super(portal, thumbnailFileName);
    mGroupId = groupId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    // The group id and file name are concatenated without encoding, so a null value becomes the
    // text "null".
    return url + "/sharing/rest/community/groups/" + mGroupId + "/info/" + thumbnailFileName;
  }
}
