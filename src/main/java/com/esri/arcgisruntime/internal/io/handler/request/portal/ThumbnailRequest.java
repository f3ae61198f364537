package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import java.util.ArrayList;

/**
 * Executes a thumbnail download request and returns a byte array representing the thumbnail.
 */
public abstract class ThumbnailRequest extends PortalRequest {

  protected final String thumbnailFileName;

  /**
   * Creates a new request to download a thumbnail from the portal.
   *
   * @param portal           the portal to request from
   * @param filename the file name of the thumbnail
   */
  public ThumbnailRequest(Portal portal, String filename) {
    // No response class is passed because fetch is overridden to return raw bytes.
    super(portal, null);
    thumbnailFileName = filename;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HttpRequestBuilder createRequest() {
    // No default parameters are added, so a thumbnail request carries no query parameters from
    // getDefaultParams.
    return buildHttpRequest(new ArrayList<>(), false);
  }

  /**
   * Fetches this request's response as a byte array.
   * The response body will not be wrapped into an object, i.e. the remote server response will not be parsed.
   */
  @Override
  public byte[] fetch() {
    // The response is returned as bytes and never parsed with Gson.
    return fetchBytes();
  }
}
