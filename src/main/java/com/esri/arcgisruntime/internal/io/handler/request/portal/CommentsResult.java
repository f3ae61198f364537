package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * Describes the result of a comments request.
 */
public abstract class CommentsResult {

}
