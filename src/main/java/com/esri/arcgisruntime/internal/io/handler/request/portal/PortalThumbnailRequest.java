package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.Portal;

import unnamed.StringFormat;

/**
 * Executes a thumbnail download.
 */
public final class PortalThumbnailRequest extends ThumbnailRequest {

  private static final String PORTAL_THUMBNAIL_ENDPOINT = "%s/sharing/rest/info/%s";

  /**
   * Creates a new request to download a thumbnail from the portal.
   *
   * @param portal           the portal to request from
   * @param thumbnailFileName the file name of the thumbnail
   */
  public PortalThumbnailRequest(Portal portal, String thumbnailFileName) {
    super(portal, thumbnailFileName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    // The thumbnail file name is appended as given, so any path separators in it become part of
    // the URL.
    return StringFormat.concat(url, "/sharing/rest/info/", thumbnailFileName);
  }
}
