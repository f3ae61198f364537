/*
 * Updates a portal item by posting to the item's update path under its owner, with the item's
 * folder in the path when it has one. createRequest gathers the item's form fields, the
 * clearEmptyFields flag and the access token, plus the JSON text and the thumbnail bytes when
 * present. With neither of the last two, the body is a URL-encoded form; otherwise it is
 * multipart. fetch runs executeRequest, which fetches the response text and parses it as
 * AddItemResult.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.io.handler.request.MultipartEntity;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.internal.util.GsonUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.nio.charset.Charset;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.ExceptionMessages;

/**
 * Executes an item update request.
 */
public final class ItemUpdateRequest extends PortalRequest {

  private static final String ITEM_UPDATE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/update";
  private static final String ITEM_UPDATE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/update";
  private final PortalItem mPortalItem;
  private final String mJsonText;
  private String mUploadedThumbnailFileName;

  /**
   * Creates a new request to update an item
   *
   * @param portal   the portal to request from
   * @param item     the locally defined item
   * @param jsonText the json representation of the item
   */
  public ItemUpdateRequest(Portal portal, PortalItem item, String jsonText) {
    // The response class is null, so the base fetch would fail; this class overrides fetch to
    // parse the response itself.
    super(portal, null);
    mPortalItem = item;
    mJsonText = jsonText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestUrl() {
    final String folderId = mPortalItem.getFolderId();

    // Only a null folder id takes the root path; an empty string goes to the folder branch.
    if (folderId == null) {
      final StringBuilder sb = ExceptionMessages.startPath(url,
          "/sharing/rest/content/users/",
          mPortalItem.getOwner(),
          "/items/",
          mPortalItem.getItemId());
      return sb.append("/update")
          .toString();
    } else {
      final String owner = mPortalItem.getOwner();
      final String folder = mPortalItem.getFolderId();
      final String itemId = mPortalItem.getItemId();
      final StringBuilder sb = ExceptionMessages.startPath(url, "/sharing/rest/content/users/", owner, "/", folder);
      return ExceptionMessages.finishPath(sb, "/items/", itemId, "/update");
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object fetch() {
    executeRequest();
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HttpRequestBuilder createRequest() {
    // build up the required parameters
    final List<NameValuePair> params = getDefaultParams();
    // With true, null text fields and empty tag or keyword lists are sent as empty values instead
    // of being left out.
    PortalItemFormFields.addItemFormFields(params, mPortalItem, true);
    params.add(new BasicNameValuePair("clearEmptyFields", "true"));
    // send the token as a parameter, if needed (not with the authorization header)
    final String accessToken = fetchAccessToken();
    // The token goes in exactly one place: this form field, or the authorization header added
    // after the body is built.
    if (accessToken != null && !usesAuthorizationHeader()) {
      params.add(new BasicNameValuePair("token", accessToken));
    }
    final String requestUrl = getRequestUrl();
    HttpRequestBuilder requestBuilder;
    final byte[] thumbnailData = mPortalItem.getThumbnailData();
    // Only when both the thumbnail bytes and the JSON text are null is the body a plain UTF-8
    // form.
    if (thumbnailData == null && mJsonText == null) {
      requestBuilder = HttpRequestBuilder.createPost(requestUrl)
          .withFormParams(params, Charset.forName("UTF-8"));
    } else {
      if (mJsonText != null) {
        params.add(new BasicNameValuePair("text", mJsonText));
      }
      final MultipartEntity entity = new MultipartEntity(params);
      // This runs on every multipart request, including one with JSON text but no thumbnail bytes,
      // and sets the uploaded thumbnail file name.
      mUploadedThumbnailFileName = PortalJsonUtils.uploadThumbnail(thumbnailData, entity, mPortalItem);
      requestBuilder = HttpRequestBuilder.createPostWithEntity(requestUrl, entity);
    }
    // send the token in the authorization header when that scheme is used
    if (accessToken != null && usesAuthorizationHeader()) {
      requestBuilder.addHeader("X-Esri-Authorization", "Bearer " + accessToken);
    }
    // sharing REST endpoints need a referer
    if (RequestUrls.isSharingRestUrl(requestUrl)) {
      final String referer = RequestUrls.buildReferer(remoteResource.getCredential(), getRequestConfiguration());
      requestBuilder.addHeader("referer", referer);
    }
    // The configuration is applied last, after every header has been added.
    return requestBuilder.setConfiguration(getRequestConfiguration());
  }

  /**
   * fetch depends on this call for the round trip: the response text is fetched and parsed here.
   */
  public AddItemResult executeRequest() {
    com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.classic.h.a(
        GsonUtils.fromJson(fetchString(), AddItemResult.class));
    return null;
  }
}
