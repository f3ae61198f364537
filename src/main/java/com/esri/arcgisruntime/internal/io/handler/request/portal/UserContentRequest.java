package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.PortalItemTypeAdapter;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalUserContent;

import unnamed.Gson;
import unnamed.ExceptionMessages;

/**
 * Executes a user content request and returns and instance of {@link PortalUserContent}.
 */
public final class UserContentRequest extends PortalRequest {

  private static final String USER_CONTENT_ENDPOINT = "%s/sharing/rest/content/users/%s%s";
  private final String mUsername;
  private final String mFolderId;

  /**
   * Creates a new request to get user content.
   *
   * @param portal   the portal to request from
   * @param username the user's name
   * @param folderId the folder's id
   */
  public UserContentRequest(Portal portal, String username, String folderId) {
    super(portal, PortalUserContent.class);
    mUsername = username;
    // A null folder id becomes an empty suffix, so the request lists the user's root content;
    // otherwise a leading slash is added.
    mFolderId = folderId == null ? "" : new StringBuilder().append('/').append(folderId).toString();
    // Results are parsed with a PortalItem adapter bound to this portal.
    configureGson();
  }

  private void configureGson() {
    final com.google.gson.a gsonBuilder = PortalJsonUtils.defaultGson();
    gsonBuilder.c(PortalItem.class, new PortalItemTypeAdapter(portal));
    setGson(new Gson(gsonBuilder));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    return ExceptionMessages.joinPath(url, "/sharing/rest/content/users/", mUsername, mFolderId);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HttpRequestBuilder createRequest() {
    return buildHttpRequest(getDefaultParams(), false);
  }
}
