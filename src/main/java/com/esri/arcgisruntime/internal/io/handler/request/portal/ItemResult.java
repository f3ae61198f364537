package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * A result from a {@link ItemRequest}
 */
public abstract class ItemResult {

}
