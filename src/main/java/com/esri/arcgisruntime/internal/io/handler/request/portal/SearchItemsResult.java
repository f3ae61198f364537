package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * A result from a {@link SearchItemsRequest}
 */
public abstract class SearchItemsResult {

}
