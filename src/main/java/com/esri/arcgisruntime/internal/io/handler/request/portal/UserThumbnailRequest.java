package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.Portal;

/**
 * Executes a thumbnail download.
 */
public class UserThumbnailRequest extends ThumbnailRequest {

  private static final String USER_THUMBNAIL_ENDPOINT = "%s/sharing/rest/community/users/%s/info/%s";
  private final String mUserId;

  /**
   * Creates a new request to download a thumbnail for a user.
   *
   * @param portal           the portal to request from
   * @param userId           the user's id
   * @param thumbnailFileName the file name of the thumbnail.
   */
  public UserThumbnailRequest(Portal portal, String userId, String thumbnailFileName) {
    super(portal, thumbnailFileName);
    mUserId = userId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    // The user id and file name are concatenated without encoding, so a null value becomes the
    // text "null".
    return url + "/sharing/rest/community/users/" + mUserId + "/info/" + thumbnailFileName;
  }
}
