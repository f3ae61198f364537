/*
 * Opens a streaming response for a request built from a parameter map, forced to POST when
 * forcePost is set. The response listener is handed to openStream, so the caller reads the body as
 * an InputStream. createRequest removes the core request's token from the parameters when a
 * redirect has moved the URL to a different host than the resource's.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Nameable;

public final class StreamRequest extends AbstractRequest<InputStream> {
  private final boolean forcePost;
  private final Map<String, String> params;
  private final ResponseListener responseListener;

  public StreamRequest(CoreRequest coreRequest,
      RemoteResource remoteResource,
      String url,
      Map<String, String> params,
      boolean forcePost,
      ResponseListener responseListener) {
    super(coreRequest, remoteResource, url);
    this.params = params;
    this.forcePost = forcePost;
    this.responseListener = responseListener;
  }

  @Override
  public String getRequestUrl() {
    return this.url;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<Nameable> parameters = toNameValuePairs(this.params);
    // drop the token when the request was redirected to another host
    if (this.useRedirectedUrl && !RequestUrls.isSameHost(this.url, this.remoteResource.getUri())) {
      Iterator<Nameable> iterator = parameters.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        Nameable next = iterator.next();
        // Only a token whose value equals the core request's token is removed, so a different
        // caller-supplied token survives the redirect.
        if (next.getName().equals("token")) {
          String value = next.getValue();
          if (value != null && value.equals(this.coreRequest.getToken())) {
            iterator.remove();
          }
        }
      }
    }
    return buildHttpRequest(parameters, this.forcePost);
  }

  @Override
  public InputStream fetch() {
    return openStream(this.responseListener);
  }
}
