package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * A result from a {@link ItemUnshareRequest}
 */
public abstract class ItemUnshareResult {

}
