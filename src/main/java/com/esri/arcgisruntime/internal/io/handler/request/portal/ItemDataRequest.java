/*
 * Fetches an item's raw data as a stream rather than as parsed JSON. The request is a GET to the
 * item's data endpoint, sent without the default parameters.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.io.handler.request.ResponseListener;
import com.esri.arcgisruntime.portal.Portal;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

import unnamed.ExceptionMessages;

/**
 * Fetches an item's data from the specified portal.
 */
public final class ItemDataRequest extends PortalRequest {

  private static final String ITEM_DATA_ENDPOINT = "%s/sharing/rest/content/items/%s/data";

  @Override
  public String getRequestUrl() {
    return ExceptionMessages.concat(url, "/sharing/rest/content/items/", mItemId, "/data");
  }

  /**
   * Constructor.
   *
   * @param itemId The ID of the item to fetch.
   */
  public ItemDataRequest(Portal portal, String itemId) {
    // The result class is null because fetch returns the response stream and does not parse it.
    super(portal, null);
    mItemId = itemId;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    // An empty list is used instead of getDefaultParams, so none of the default query parameters
    // are sent with the data request.
    List<NameValuePair> defaultParams = new ArrayList<>();
    return buildHttpRequest(defaultParams, false);
  }

  @Override
  public InputStream fetch() {
    // openStream is called with no response listener, and the caller receives the open stream for
    // the item's data.
    return openStream((ResponseListener) null);
  }

  private final String mItemId;
}
