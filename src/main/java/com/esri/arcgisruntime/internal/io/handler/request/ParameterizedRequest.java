/*
 * Sends a fixed set of name-value parameters through the AbstractRequest base: the URL is used as
 * given, the stored map becomes name-value pairs each time an HTTP request is built, and a fetch
 * yields the raw response bytes.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.Map;

public final class ParameterizedRequest extends AbstractRequest {

  private final Map<String, String> mParams;
  private final boolean mForcePost;

  public ParameterizedRequest(CoreRequest request, RemoteResource remoteResource, String requestUrl,
      Map nameValuePairs, boolean forcePost) {
    super(request, remoteResource, requestUrl);
    // The caller's map is kept by reference, so changes made to it show up in the next
    // createRequest.
    mParams = nameValuePairs;
    mForcePost = forcePost;
  }

  @Override
  public String getRequestUrl() {
    return url;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    return buildHttpRequest(AbstractRequest.toNameValuePairs(mParams), mForcePost);
  }

  @Override
  public byte[] fetch() {
    return fetchBytes();
  }
}
