package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.ExceptionMessages;

/**
 * Create a folder in the specified user's content.
 */
public final class CreateFolderRequest extends PortalRequest {

  private static final String CREATE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/createFolder";

  private final String mUsername;
  private final String mTitle;

  @Override
  public String getRequestUrl() {
    // Built by concatenation; the format constant above is not used.
    return ExceptionMessages.concat(url, "/sharing/rest/content/users/", mUsername, "/createFolder");
  }

  /**
   * Constructor.
   *
   * @param portal A portal containing content.
   * @param username The owner of the folder.
   * @param title The title of the folder.
   */
  public CreateFolderRequest(Portal portal, String username, String title) {
    // The response is parsed as SuccessResponse.
    super(portal, SuccessResponse.class);
    mUsername = username;
    mTitle = title;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<NameValuePair> defaultParams = getDefaultParams();
    // The folder title is the only parameter added beyond the defaults.
    defaultParams.add(new BasicNameValuePair("title", mTitle));

    // Creating a folder changes content, so it is always sent as POST.
    return buildHttpRequest(defaultParams, true);
  }
}
