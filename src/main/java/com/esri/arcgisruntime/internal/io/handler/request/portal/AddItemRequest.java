/*
 * Builds and sends a multipart POST that adds a portal item to a user's content, either at the
 * root or inside a folder. createRequest starts from the default parameters, adds the item type,
 * the item's form fields and an optional spatial reference, and puts the token either in a form
 * field or in a header. It then attaches the content according to the content parameters' type and
 * uploads the thumbnail. fetch goes through sendRequest, which reads the response text and parses
 * it with Gson into AddItemResult.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.io.handler.request.MultipartEntity;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.internal.util.FileUtils;
import com.esri.arcgisruntime.internal.util.GsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemContentParameters;

import java.io.IOException;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.DispatchAdapter;
import unnamed.ExceptionMessages;

/**
 * Adds an item to the specified user's content, either as a link or from an uploaded file.
 */
public final class AddItemRequest extends PortalRequest {

  private static final String ITEM_ADD_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/addItem";
  private static final String ITEM_ADD_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/addItem";

  private final PortalItem mPortalItem;
  private final PortalItemContentParameters mContentParams;
  private final String mUsername;
  private final String mFolderId;
  private String mUploadedThumbnailFileName;

  @Override
  public String getRequestUrl() {
    // A null folder ID posts to the root, so user "u1" gives
    // "<portal>/sharing/rest/content/users/u1/addItem"; folder "f1" inserts a segment, giving
    // ".../users/u1/f1/addItem".
    return mFolderId == null ?
        ExceptionMessages.concat(url, "/sharing/rest/content/users/", mUsername, "/addItem") :
        ExceptionMessages.builderOf(url, "/sharing/rest/content/users/", mUsername, "/", mFolderId).append("/addItem")
            .toString();
  }

  /**
   * Constructor.
   */
  public AddItemRequest(Portal portal, String username, String folderId, PortalItem portalItem,
      PortalItemContentParameters contentParams) {
    // No result class is passed because sendRequest parses the response itself into AddItemResult.
    super(portal, null);
    mPortalItem = portalItem;
    mContentParams = contentParams;
    mUsername = username;
    mFolderId = folderId;

  }

  @Override
  public Object fetch() {
    return sendRequest();
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {
    // createRequest declares IOException because the FILE case reads the whole file into memory,
    // and any read failure propagates to the caller.
    List<NameValuePair> params = getDefaultParams();
    params.add(new BasicNameValuePair("type", mPortalItem.getType().toString()));
    PortalItemFormFields.addItemFormFields(params, mPortalItem, false);

    // Spatial reference
    String spatialReferenceName = mPortalItem.getSpatialReferenceName();
    if (StringUtils.isNotNullOrEmpty(spatialReferenceName)) {
      params.add(new BasicNameValuePair("spatialReference", spatialReferenceName));
    }

    String token = fetchAccessToken();
    // The token travels in exactly one place: as a "token" form field here, or as a Bearer header
    // later when usesAuthorizationHeader is true.
    if (token != null && !usesAuthorizationHeader()) {
      params.add(new BasicNameValuePair("token", token));
    }

    // Create a multi-part entity
    MultipartEntity entity = new MultipartEntity(params);

    // Upload item content
    switch (mContentParams.getType()) {
      case FILE:
        // The file bytes go in as a "file" part, named by the content parameters' file name.
        entity.addFilePart("file", null, mContentParams.getFileName(), FileUtils.readBytes(mContentParams.getFile()));
        break;
      case SERVICE_URL:
        DispatchAdapter.throwUnsupported("Not implemented");
        return null;
      case JSON:
        params.add(new BasicNameValuePair("text", mContentParams.getJsonText()));
        break;
      case URL:
        params.add(new BasicNameValuePair("url", mContentParams.getUrl()));
        break;
      default:
        break;
    }

    // The thumbnail is attached after the content, and the file name that uploadThumbnail returns
    // is kept in mUploadedThumbnailFileName.
    mUploadedThumbnailFileName = PortalJsonUtils.uploadThumbnail(mPortalItem.getThumbnailData(), entity, mPortalItem);

    // Http POST request to the user/items endpoint
    String itemUrl = getRequestUrl();
    HttpRequestBuilder request = HttpRequestBuilder.createPostWithEntity(itemUrl, entity);

    if (token != null && usesAuthorizationHeader()) {
      request.addHeader("X-Esri-Authorization", "Bearer " + token);
    }

    // A referer header is added only for URLs that RequestUrls.needsReferer accepts, built from
    // the resource's credential and the request configuration.
    if (RequestUrls.needsReferer(itemUrl)) {
      request.addHeader("referer", RequestUrls.getReferer(remoteResource.getCredential(),
          getRequestConfiguration()));
    }

    return request.setConfiguration(getRequestConfiguration());
  }

  public AddItemResult sendRequest() {
    // The response is read as a string and mapped to AddItemResult through Gson.
    AddItemResult result = GsonUtils.fromJson(fetchString(), AddItemResult.class);
    com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.classic.h.a(result);
    return null;
  }
}
