package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * Describes the result of an add item request.
 */
public abstract class AddItemResult {

  /**
   * Marker constant for a success value in the add item response.
   */
  private static final String SUCCESS = "true";
}
