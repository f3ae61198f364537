package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * A result from a {@link RelatedItemsRequest}
 */
public abstract class RelatedItemsResult {

}
