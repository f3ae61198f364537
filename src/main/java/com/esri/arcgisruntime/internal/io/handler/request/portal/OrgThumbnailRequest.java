package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.Portal;

/**
 * An implementation of ThumbnailRequest for organization thumbnails.
 */
public class OrgThumbnailRequest extends ThumbnailRequest {

  /**
   * The thumbnail file name is appended as a resource path under the portal's own self resources.
   */
  private static final String ORG_THUMBNAIL_ENDPOINT = "%s/sharing/rest/portals/self/resources/%s";

  /**
   * Returns a OrgThumbnailRequest for the specified portal and thumbnail filename.
   *
   * @param portal I: The portal who's thumbnail this is.
   * @param thumbnailFileName I: The filename of the thumbnail resource.
   */
  public OrgThumbnailRequest(Portal portal, String thumbnailFileName) {
    super(portal, thumbnailFileName);
  }

  @Override
  public String getRequestUrl() {
    // Uses the portal URL and file name held by ThumbnailRequest.
    return String
        .format(ORG_THUMBNAIL_ENDPOINT, url, thumbnailFileName);
  }
}
