/*
 * Issues a request built from a parameter map, forced to POST when forcePost is set, and returns
 * the full HttpResponse with its headers and body. The static handleFuture links a pending
 * response future to a CoreRequest. When the future completes, it reports one of three results:
 * not modified, a successful body with its ETag, or an error code with the unwrapped cause.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.concurrent.ExceptionWrapper;
import com.esri.arcgisruntime.internal.requestable.RequestCallbacks;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.List;
import java.util.Map;

import unnamed.Nameable;

public final class FutureRequest extends AbstractRequest<HttpResponse> {
  private final boolean forcePost;
  private final Map<String, String> params;

  @Override
  public String getRequestUrl() {
    return this.url;
  }

  public FutureRequest(CoreRequest coreRequest,
      RemoteResource remoteResource,
      String url,
      Map<String, String> params,
      boolean forcePost) {
    super(coreRequest, remoteResource, url);
    this.params = params;
    this.forcePost = forcePost;
  }

  public static void handleFuture(final ListenableFuture<HttpResponse> future, final CoreRequest coreRequest) {
    future.addDoneListener(new Runnable() {
      @Override
      public void run() {
        try {
          // get() runs inside the done listener, so it returns at once; a failed or cancelled
          // future throws and lands in the catch.
          HttpResponse response = (HttpResponse) future.get();
          String eTag = response.getETag();
          // content unchanged since the cached ETag
          if (!eTag.equalsIgnoreCase("") && coreRequest.hasETag()
              && eTag.equalsIgnoreCase(coreRequest.getETag())) {
            coreRequest.notModified();
          } else {
            // The status is always passed as 200 here, whatever getHttpStatusCode holds, and the
            // ETag is an empty string when the response had none.
            coreRequest.onResponse(response.getContent(), eTag, 200, (Throwable) null);
          }
        } catch (Exception e) {
          Throwable unwrap = ExceptionWrapper.unwrap(e);
          coreRequest.onResponse((byte[]) null, "", RequestCallbacks.getErrorCode(unwrap), unwrap);
        }
      }
    });
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<Nameable> nameValuePairs = toNameValuePairs(this.params);
    return buildHttpRequest(nameValuePairs, this.forcePost);
  }

  @Override
  public HttpResponse fetch() {
    return fetchHeadersAndBytes();
  }
}
