package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * A result for a portal request that only returns success.
 */
public abstract class SuccessResponse {

  /**
   * Marker type used as the response class for requests whose reply only reports success.
   */
  private static final String SUCCESS = "true";
}
