package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import unnamed.ExceptionMessages;

/**
 * Deletes the specified folder from the specified user's content.
 */
public final class DeleteFolderRequest extends PortalRequest {

  private static final String DELETE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/delete";

  private final String mUsername;
  private final String mFolderId;

  @Override
  public String getRequestUrl() {
    // The folder ID sits as a path segment between the username and "/delete".
    return ExceptionMessages.builderOf(url, "/sharing/rest/content/users/", mUsername, "/", mFolderId).append("/delete")
        .toString();
  }

  /**
   * Constructor.
   *
   * @param portal A portal containing the folder.
   * @param username The owner of the folder.
   * @param folderId The ID of the folder.
   */
  public DeleteFolderRequest(Portal portal, String username, String folderId) {
    // The response is parsed as SuccessResponse.
    super(portal, SuccessResponse.class);
    mUsername = username;
    mFolderId = folderId;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    // Deletion is always sent as POST with only the default parameters.
    return buildHttpRequest(getDefaultParams(), true);
  }
}
