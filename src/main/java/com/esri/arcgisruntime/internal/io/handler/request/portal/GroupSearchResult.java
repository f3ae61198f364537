package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * Describes the result of a group search request.
 */
public abstract class GroupSearchResult {
}
