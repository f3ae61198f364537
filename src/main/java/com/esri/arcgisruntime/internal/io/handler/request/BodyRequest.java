/*
 * Sends a caller-supplied byte body as a POST to the request URL and returns the response bytes.
 * createRequest wraps the body in a ByteArrayContent entity and sets the Content-Type header from
 * the caller's string. It adds an authorization header and a referer only when the credential, the
 * configuration and the URL call for them.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import org.apache.hc.core5.http.ContentType;

import unnamed.ByteArrayContent;

public class BodyRequest extends AbstractRequest<byte[]> {

  private final byte[] requestBody;
  private final String contentTypeHeader;
  private static final String HEADER_CONTENT_TYPE = "Content-Type";

  public BodyRequest(CoreRequest coreRequest,
      RemoteResource remoteResource,
      String url,
      byte[] requestBody, String contentTypeHeader) {
    super(coreRequest, remoteResource, url);
    this.requestBody = requestBody;
    this.contentTypeHeader = contentTypeHeader;
  }

  @Override
  public String getRequestUrl() {
    return this.url;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    String token = null;
    // A token is fetched only when the resource has a credential, so anonymous requests make no
    // token call and token stays null.
    if (this.remoteResource.getCredential() != null) {
      token = fetchAccessToken();
    }
    String requestUrl = getRequestUrl();
    HttpRequestBuilder post = HttpRequestBuilder
        .createPostWithEntity(RequestUrls.normalizeRequestUrl(requestUrl),
            new ByteArrayContent(this.requestBody, null, ContentType.e));
    post.addHeader(HEADER_CONTENT_TYPE, this.contentTypeHeader);
    // The header needs both a token and header-based authorization; otherwise no authorization
    // header is sent.
    if (token != null && usesAuthorizationHeader()) {
      post.addHeader("X-Esri-Authorization", "Bearer " + token);
    }
    if (RequestUrls.needsReferer(requestUrl)) {
      post.addHeader("referer", RequestUrls.getReferer(this.remoteResource.getCredential(), getRequestConfiguration()));
    }
    return post.setConfiguration(getRequestConfiguration());
  }

  @Override
  public byte[] fetch() {
    return fetchBytes();
  }
}
