/*
 * Fetches the comments on one content item with a plain GET that carries the default parameters,
 * and maps the response to CommentsResult. The item ID is the only per-request state.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

import unnamed.ExceptionMessages;

/**
 * Returns comments information about a content item.
 */
public final class ItemCommentsRequest extends PortalRequest {

  private static final String COMMENTS_ENDPOINT = "%s/sharing/rest/content/items/%s/comments";

  /**
   * Constructor.
   *
   * @param itemId The ID of the item to fetch.
   */
  public ItemCommentsRequest(Portal portal, String itemId) {
    super(portal, CommentsResult.class);
    mItemId = itemId;
  }

  @Override
  public String getRequestUrl() {
    // Item "abc" gives "<portal>/sharing/rest/content/items/abc/comments"; the ID is inserted as
    // given.
    return ExceptionMessages.concat(url, "/sharing/rest/content/items/", mItemId, "/comments");
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<NameValuePair> defaultParams = getDefaultParams();
    return buildHttpRequest(defaultParams, false);
  }

  private final String mItemId;
}
