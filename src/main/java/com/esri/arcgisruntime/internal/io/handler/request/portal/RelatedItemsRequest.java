package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.PortalItemTypeAdapter;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemRelationship;
import com.esri.arcgisruntime.portal.PortalItemRelationshipDirection;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.Gson;
import unnamed.ExceptionMessages;

/**
 * A request to find items related to an item.
 *
 */
public final class RelatedItemsRequest extends PortalRequest {

  private static final String RELATED_ITEMS_ENDPOINT = "%s/sharing/rest/content/items/%s/relatedItems";
  private final String mItemId;
  private final PortalItemRelationship mRelationship;
  private final PortalItemRelationshipDirection mDirection;
  private final Iterable<PortalItemRelationship> mRelationships;

  /**
   * Creates a request to determine items related to the given item.
   *
   * @param portal    the target portal
   * @param itemId    the id of the item to query
   * @param relationship   the relationship to query
   * @param direction the direction in which the relationship should be queried
   */
  public RelatedItemsRequest(Portal portal, String itemId, PortalItemRelationship relationship,
      PortalItemRelationshipDirection direction) {
    // This form sends one relationshipType; mRelationships stays null so createRequest uses the
    // single value.
    super(portal, RelatedItemsResult.class);
    mItemId = itemId;
    mRelationship = relationship;
    mDirection = direction;
    mRelationships = null;
    configureGson();
  }

  /**
   * Creates a request to determine items related to the given item.
   *
   * @param portal    the target portal
   * @param itemId    the id of the item to query
   * @param relationships   an iterable with relationships to query
   * @param direction the direction in which the relationship should be queried
   */
  public RelatedItemsRequest(Portal portal, String itemId, Iterable<PortalItemRelationship> relationships,
      PortalItemRelationshipDirection direction) {
    // This form sends several relationship types; mRelationship stays null, so mRelationships must
    // not be null.
    super(portal, RelatedItemsResult.class);
    mItemId = itemId;
    mRelationship = null;
    mDirection = direction;
    mRelationships = relationships;
    configureGson();
  }

  private void configureGson() {
    com.google.gson.a gsonBuilder = PortalJsonUtils.defaultGson();
    // Related items are parsed as PortalItems bound to this portal.
    gsonBuilder.c(PortalItem.class, new PortalItemTypeAdapter(portal));
    setGson(new Gson(gsonBuilder));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    return ExceptionMessages.joinPath(url, "/sharing/rest/content/items/", mItemId, "/relatedItems");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HttpRequestBuilder createRequest() {
    final List<NameValuePair> params = getDefaultParams();
    // A non-null relationship list takes precedence; otherwise the single relationship is used,
    // and a null one throws.
    if (mRelationships != null) {
      params.add(PortalJsonUtils.relationshipTypesParam(mRelationships));
    } else {
      params.add(new BasicNameValuePair("relationshipType", mRelationship.toString()));
    }
    // The direction is required; a null direction throws here.
    params.add(new BasicNameValuePair("direction", mDirection.toString()));
    return buildHttpRequest(params, false);
  }
}
