package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * Describes the result of a delete item request.
 */
public abstract class DeleteItemResult {

  /**
   * Marker constant for a success value in the delete response.
   */
  private static final String SUCCESS = "true";
}
