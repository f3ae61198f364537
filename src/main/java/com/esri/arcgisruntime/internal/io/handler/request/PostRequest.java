/*
 * Sends a parameter map through buildHttpRequest with forcePost set to false. It returns the full
 * HttpResponse, with headers and body, from fetchHeadersAndBytes.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.List;
import java.util.Map;

import unnamed.Nameable;

public final class PostRequest extends AbstractRequest<HttpResponse> {

  private final Map<String, String> params;

  public PostRequest(CoreRequest coreRequest,
      RemoteResource remoteResource,
      String url,
      Map<String, String> params) {
    super(coreRequest, remoteResource, url);
    this.params = params;
  }

  @Override
  public String getRequestUrl() {
    return this.url;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<Nameable> args = toNameValuePairs(this.params);
    return buildHttpRequest(args, false);
  }

  @Override
  public HttpResponse fetch() {
    return fetchHeadersAndBytes();
  }
}
