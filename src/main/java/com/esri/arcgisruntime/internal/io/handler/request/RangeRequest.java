/*
 * Requests one window of a resource with an HTTP Range header and wraps the result in a
 * RangeResponse, which tells the caller where the next window starts. Each window starts at the
 * given byte and spans 10 MiB. createRequest strips the caller's token after a cross-host
 * redirect, and fetch retries socket failures before giving up.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BuilderUtils;
import unnamed.Nameable;

public final class RangeRequest extends AbstractRequest<RangeResponse> {
  private final static int DEFAULT_REQUEST_SIZE = 10485760;
  private final static short MAX_RETRIES = 3;
  private final Map<String, String> params;
  private final boolean forcePost;
  private String rangeHeaderValue;

  public RangeRequest(final CoreRequest coreRequest, final RemoteResource remoteResource, final String url,
      final Map<String, String> params, final boolean forcePost, final long startByte) {
    super(coreRequest, remoteResource, url);
    this.params = params;
    this.forcePost = forcePost;
    // The end byte is inclusive. For startByte 0 the appended end is 0 + 10485760 - 1 = 10485759,
    // a window of exactly 10485760 bytes.
    StringBuilder builder = BuilderUtils.builderOfLong(startByte, "bytes=", "-");
    this.rangeHeaderValue = builder
        .append(startByte + DEFAULT_REQUEST_SIZE - 1)
        .toString();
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
      Iterator<Nameable> it = parameters.iterator();
      while (true) {
        if (it.hasNext()) {
          Nameable next = it.next();
          // Only a token parameter whose value matches the core request's token is removed; other
          // token values and all other parameters pass through.
          if (next.getName().equals("token")) {
            String value = next.getValue();
            if (value != null && value.equals(this.coreRequest.getToken())) {
              it.remove();
            }
          }
        } else {
          break;
        }
      }
    }
    HttpRequestBuilder request = buildHttpRequest(parameters, this.forcePost);
    request.addHeader("Range", this.rangeHeaderValue);
    return request;
  }

  @Override
  public RangeResponse fetch() throws SocketException, SocketTimeoutException {
    HttpResponse response = null;
    short s = 0;
    // At most three attempts are made. The first two socket failures are swallowed and retried,
    // and the third is rethrown; any other exception propagates at once.
    while (s < 3) {
      try {
        response = fetchHeadersAndBytes();
        break;
      } catch (SocketTimeoutException | SocketException e) {
        if (s >= 2) {
          throw e;
        }
        s = (short) (s + 1);
      }
    }
    return response != null ? new RangeResponse(response) : null;
  }
}
