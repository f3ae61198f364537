package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.Iterator;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.ExceptionMessages;

/**
 * Moves a list of content items to the specified folder.
 */
public final class MoveItemsRequest extends PortalRequest {

  private static final String ITEM_MOVE_BATCH_ENDPOINT = "%s/sharing/rest/content/users/%s/moveItems";

  @Override
  public String getRequestUrl() {
    // Built by concatenation; the format constant above is not used.
    return ExceptionMessages.concat(url, "/sharing/rest/content/users/", mUsername, "/moveItems");
  }

  private final String mUsername;
  private final Iterable<PortalItem> mPortalItems;
  private final String mFolderId;

  /**
   * Constructor.
   *
   * @param portal A portal containing the items to move.
   * @param username Username for the content owner.
   * @param portalItems A collection of items to move.
   * @param folderId The folder ID to contain the moved items. Set to null to move the items to the root folder.
   */
  public MoveItemsRequest(Portal portal, String username, Iterable<PortalItem> portalItems, String folderId) {
    super(portal, MoveItemsResult.class);
    mUsername = username;
    mPortalItems = portalItems;

    // A null folder becomes "/", so the folder field is never null in the request.
    if (folderId == null) {
      mFolderId = "/"; // "/" means Portal root folder
    } else {
      mFolderId = folderId;
    }
  }

  @Override
  public HttpRequestBuilder createRequest() {
    // Reads the first item without checking hasNext, so an empty collection throws
    // NoSuchElementException here.
    List<NameValuePair> defaultParams = getDefaultParams();
    Iterator<PortalItem> iterator = mPortalItems.iterator();
    // Comma-separated list of item IDs
    StringBuilder sb = new StringBuilder(iterator.next().getItemId());
    // Item IDs are joined with commas and no trailing comma; for items "a", "b", "c" the value is
    // "a,b,c".
    while (iterator.hasNext()) {
      sb.append(',');
      sb.append(iterator.next().getItemId());
    }
    defaultParams.add(new BasicNameValuePair("items", sb.toString()));
    defaultParams.add(new BasicNameValuePair("folder", mFolderId));

    // Moving items is always sent as POST.
    return buildHttpRequest(defaultParams, true);
  }
}
