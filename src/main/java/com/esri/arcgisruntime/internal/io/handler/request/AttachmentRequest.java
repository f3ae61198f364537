/*
 * Fetches an attachment as a byte array. The stored parameter map is turned into name/value pairs,
 * buildRequest combines them with the attachment descriptor, and fetch returns the raw response
 * bytes from fetchBytes.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.List;
import java.util.Map;

import unnamed.Nameable;

public final class AttachmentRequest extends AbstractRequest<byte[]> {

  private final CoreRequestAttachment coreRequestAttachment;
  private final Map<String, String> params;

  public AttachmentRequest(CoreRequest coreRequest,
      RemoteResource remoteResource,
      String url,
      Map<String, String> params,
      CoreRequestAttachment coreRequestAttachment) {
    super(coreRequest, remoteResource, url);
    // The attachment descriptor is required, so a null one fails here at construction rather than
    // later in createRequest; params is not checked.
    Preconditions2.checkNotNull(coreRequestAttachment, "coreRequestAttachment");
    this.coreRequestAttachment = coreRequestAttachment;
    this.params = params;
  }

  @Override
  public String getRequestUrl() {
    return this.url;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<Nameable> args = toNameValuePairs(this.params);
    return buildRequest(args, this.coreRequestAttachment);
  }

  @Override
  public byte[] fetch() {
    return fetchBytes();
  }
}
