package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.io.handler.request.l;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;

import java.util.List;

import unnamed.CancelTask;
import unnamed.RemoveFromListTask;

/**
 * Static utilities to interface between callbacks for core requests and client requests.
 */
public abstract class b {

  /**
   * Wires up callbacks so that the request is removed from {@code pendingRequests} once {@code future} completes,
   * and {@code future} is cancelled when the core request is cancelled.
   *
   * @param coreRequest     request to track
   * @param future          future that is cancelled when {@code coreRequest} is cancelled
   * @param pendingRequests list from which the request is removed when it completes
   */
  public static void a(CoreRequest coreRequest, ListenableFuture future, List pendingRequests) {
    // Adding under the list's own lock matches the removal, so callers that share the list need no
    // other synchronization.
    synchronized (pendingRequests) {
      pendingRequests.add(coreRequest);
    }

    // remove from list when execution finishes
    RemoveFromListTask removeTask = new RemoveFromListTask(6);
    removeTask.list = pendingRequests;
    removeTask.request = coreRequest;
    future.addDoneListener(removeTask);

    // cancel the future if the core request is cancelled
    CancelTask cancelTask = new CancelTask(0);
    cancelTask.future = future;
    coreRequest.a(cancelTask);
  }

  /**
   * Completes {@code coreRequest}, unless it already is, using {@code response} as the data response once the
   * client request completes.
   *
   * @param coreRequest request to complete
   * @param response    data response
   * @param error       error, if any, encountered while processing
   */
  public static void a(CoreRequest coreRequest, byte[] response, Throwable error) {
    com.esri.arcgisruntime.internal.util.f.b(coreRequest, "coreRequest");

    // A request that is already complete, for example after cancellation, is left untouched so
    // that it is never completed twice.
    if (!coreRequest.g()) {
      byte[] responseData = response;
      // For HTTP and JSON-embedded errors the body carried by the error replaces the response
      // argument, so the caller still receives the server's payload.
      if (error instanceof HttpResponseException) {
        responseData = ((HttpResponseException)error).getResponseData();
      } else if (error instanceof JsonEmbeddedException) {
        responseData = ((JsonEmbeddedException)error).getResponseData();
      }

      coreRequest.a(responseData, "", a(error), error);
    }
  }

  /**
   * @param throwable throwable object
   * @return 200 if there is no error, the status code carried by the error, or 0 if not available
   */
  public static int a(Throwable throwable) {
    // Any error that is not HTTP or JSON-embedded yields 0. Success yields 200, and the
    // JSON-embedded code is passed through even when it is not an HTTP status.
    int statusCode = 0;

    if (throwable == null) {
      statusCode = 200;
    } else if (throwable instanceof HttpResponseException) {
      HttpResponseException responseException = (HttpResponseException)throwable;
      statusCode = responseException.getStatusCode();
    } else if (throwable instanceof JsonEmbeddedException) {
      JsonEmbeddedException embeddedException = (JsonEmbeddedException)throwable;
      statusCode = embeddedException.getCode();
    }

    return statusCode;
  }

  /**
   * @param coreRequest the core request
   * @param portalItem  the portal item
   *
   * @return an object holding the request URL and, when a portal item is given, its portal's request configuration
   * and, if the URL belongs to that portal, its credential
   */
  public static com.esri.arcgisruntime.internal.io.c a(CoreRequest coreRequest, PortalItem portalItem) {
    com.esri.arcgisruntime.internal.util.f.b(coreRequest, "coreRequest");

    Credential credential = null;
    if (portalItem != null) {
      // The portal's credential is attached only when the request URL is matched against the
      // portal URI by l.a, so that it is not sent to other hosts. The configuration, by contrast,
      // is applied for any portal item.
      if (l.a(coreRequest.q(), portalItem.getPortal().getUri())) {
        credential = portalItem.getPortal().getCredential();
      }
    }
    RequestConfiguration configuration = null;
    if (portalItem != null) {
      configuration = portalItem.getPortal().getRequestConfiguration();
    }
    return new com.esri.arcgisruntime.internal.io.c(coreRequest.q(), credential, configuration);
  }

  private static void a(List pendingRequests, CoreRequest coreRequest) {
    synchronized (pendingRequests) {
      pendingRequests.remove(coreRequest);
    }
  }

  private static void a(ListenableFuture listenableFuture) {
    listenableFuture.cancel(true);
  }

  /**
   * Removes {@code coreRequest} from {@code pendingRequests}.
   *
   * @param pendingRequests list from which {@code coreRequest} is removed
   * @param coreRequest     request to remove
   */
  public static void b(List pendingRequests, CoreRequest coreRequest) {
    a(pendingRequests, coreRequest);
  }

  /**
   * Cancels {@code listenableFuture}.
   *
   * @param listenableFuture the future to cancel
   */
  public static void c(ListenableFuture listenableFuture) {
    a(listenableFuture);
  }
}
