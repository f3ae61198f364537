package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * Describes the result of a move items request.
 */
public abstract class MoveItemsResult {
}
