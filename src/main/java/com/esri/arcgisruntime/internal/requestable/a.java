package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.io.handler.request.k;
import com.esri.arcgisruntime.internal.io.handler.request.r;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreFileRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.jni.S3;
import com.esri.arcgisruntime.internal.jni.t1;
import com.esri.arcgisruntime.internal.util.i;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Executes {@link CoreRequest}s asynchronously and delivers their results back to them.
 */
public final class a {

  /** Tracks the executions that are currently in progress. */
  private final List<b> mPendingRequests;

  /**
   * Creates a new handler.
   */
  public a() {
    // Holds each execution from when its future is registered until that future finishes, so that
    // work which is still in flight stays referenced; every access locks the list itself.
    mPendingRequests = new ArrayList<>();
  }

  /**
   * Send a request.
   *
   * @param coreRequest    the request to send
   * @param remoteResource the remote resource to connect to
   */
  public void a(CoreRequest coreRequest, RemoteResource remoteResource) {
    com.esri.arcgisruntime.internal.util.f.b(coreRequest, "coreRequest");
    com.esri.arcgisruntime.internal.util.f.b(remoteResource, "remoteResource");

    // The execution object is created per call and only reaches the list once a future has
    // actually been obtained for it.
    new b(coreRequest, remoteResource).a(false);
  }

  /**
   * Send a request like {@link #a(CoreRequest, RemoteResource)}, but with the boolean option of the underlying
   * request enabled.
   *
   * @param coreRequest    the request to send
   * @param remoteResource the remote resource to connect to
   */
  public void b(CoreRequest coreRequest, RemoteResource remoteResource) {
    com.esri.arcgisruntime.internal.util.f.b(coreRequest, "coreRequest");
    com.esri.arcgisruntime.internal.util.f.b(remoteResource, "remoteResource");

    // Same as the non-auth variant, except that true is forwarded to every request built, which
    // lets the two entry points share one execution path.
    new b(coreRequest, remoteResource).a(true);
  }

  /**
   * Models a single execution of a core request.
   */
  public final class b {

    /** Handles file downloads. */
    private com.esri.arcgisruntime.internal.io.util.a mFileDownloadHelper;

    /** The core request that will be sent. */
    private final CoreRequest mCoreRequest;

    /** The resource to connect to. */
    private final RemoteResource mRemoteResource;

    /**
     * Creates a new execution that launches {@code coreRequest} on {@code remoteResource}.
     *
     * @param coreRequest    the request to send
     * @param remoteResource the remote resource to connect to
     */
    public b(CoreRequest coreRequest, RemoteResource remoteResource) {
      mFileDownloadHelper = null;
      mCoreRequest = coreRequest;
      mRemoteResource = remoteResource;
    }

    /**
     * Sends the request.
     *
     * @param useAuthType option forwarded to the underlying request
     */
    public void a(boolean useAuthType) {
      // The parameters are copied into a Java map before the dictionary is released, so that
      // nothing that follows touches the native dictionary.
      final CoreDictionary coreDictionary = mCoreRequest.p();
      final Map<String, String> parameters = i.a(coreDictionary);
      if (coreDictionary != null) {
        coreDictionary.a();
      }

      ListenableFuture future = null;
      try {
        // File requests skip the HTTP-method switch entirely and go through the download helper.
        if (mCoreRequest.o() == S3.FILEREQUEST) {
          future = a((CoreFileRequest) mCoreRequest, parameters);
        } else {
          com.esri.arcgisruntime.internal.io.handler.request.c request;
          switch (mCoreRequest.l()) {
            case RAWPOST:
              request = new k(
                  mCoreRequest,
                  mRemoteResource,
                  mCoreRequest.q(),
                  mCoreRequest.f().c(),
                  mCoreRequest.i());
              request.b(useAuthType);
              future = a(request, mCoreRequest);
              break;

            case MULTIPARTPOST: {
              CoreRequestAttachment attachment = null;

              CoreArray attachmentList = mCoreRequest.e();
              try {
                // Only the first attachment is sent; any others in the array are ignored. A null
                // or empty array fails the request through the catch below.
                if (attachmentList != null && attachmentList.d() > 0L) {
                  attachment = attachmentList.a(0L).O1();
                } else {
                  throw new UnsupportedOperationException("A MULTIPARTPOST request must have an attachment");
                }

                request = new com.esri.arcgisruntime.internal.io.handler.request.a(
                    mCoreRequest,
                    mRemoteResource,
                    mCoreRequest.q(),
                    parameters,
                    attachment);
                request.b(useAuthType);
                future = a(request, mCoreRequest);
              } finally {
                // The native array is released whether or not building or sending the request
                // threw.
                if (attachmentList != null) {
                  attachmentList.a();
                }
              }
            }
            break;

            default:
              // Every method other than RAWPOST and MULTIPARTPOST lands here, and only t1.POST
              // turns into a POST; everything else is sent as non-POST.
              request = new r(
                  mCoreRequest,
                  mRemoteResource,
                  mCoreRequest.q(),
                  parameters,
                  mCoreRequest.l() == t1.POST);
              request.b(useAuthType);
              future = a(request, mCoreRequest);
          }
        }
      } catch (Exception exception) {
        // A failure while building or starting the request is reported straight to the core
        // request with code -1 and an empty string, so the request always completes. In that case
        // no future exists and no tracking is set up.
        mCoreRequest.a(null, "", -1, exception);
      } finally {
        // Tracking and cancel wiring happen only when a future was obtained, including when a
        // later step threw after the future was created.
        if (future != null) {
          b(future);
        }
      }
    }

    /**
     * Registers this execution as pending and links cancellation both ways. The add comes before
     * the done listener is attached, so that a future which has already finished still removes the
     * entry rather than leaving it behind.
     */
    private void b(ListenableFuture future) {
      synchronized (mPendingRequests) {
        mPendingRequests.add(this);
      }

      // remove from pending requests as soon as the request execution finishes
      c pendingRemover = new c();
      pendingRemover.a_3 = this;
      future.addDoneListener(pendingRemover);

      // cancel the future if the core request is cancelled
      d cancelCallback = new d();
      cancelCallback.a_3 = future;
      mCoreRequest.a(cancelCallback);
    }

    private ListenableFuture a(CoreFileRequest coreRequest, Map<String, String> parameters) {
      mFileDownloadHelper = new com.esri.arcgisruntime.internal.io.util.a(mCoreRequest, mRemoteResource,
          mCoreRequest.q(), parameters, coreRequest.t());
      e progressListener = new e();
      progressListener.a_3 = coreRequest;
      mFileDownloadHelper.a(progressListener);

      // The completion listener is attached after the progress listener, so progress updates are
      // forwarded for the whole download.
      ListenableFuture future = mFileDownloadHelper.b();
      f completionTask = new f(0);
      completionTask.b_3 = future;
      completionTask.c = coreRequest;
      future.addDoneListener(completionTask);
      return future;
    }

    private ListenableFuture a(com.esri.arcgisruntime.internal.io.handler.request.c request, CoreRequest coreRequest) {
      ListenableFuture future = request.e();
      f completionTask = new f(1);
      completionTask.b_3 = future;
      completionTask.c = coreRequest;
      future.addDoneListener(completionTask);
      return future;
    }

    private void a() {
      synchronized (mPendingRequests) {
        mPendingRequests.remove(this);
      }
    }

    /**
     * The total is set before the copied count, so a reader of the core request sees a total that
     * is consistent with the progress reported.
     */
    private static void a(CoreFileRequest coreRequest, long bytesCopied, long totalFileSizeInBytes) {
      coreRequest.d(totalFileSizeInBytes);
      coreRequest.c(bytesCopied);
    }

    /**
     * File results carry no byte payload; only success or the unwrapped error is passed on.
     */
    private static void a(ListenableFuture future, CoreFileRequest coreRequest) {
      Throwable error = null;
      try {
        future.get();
      } catch (Exception exception) {
        // The exception thrown by get, which may be a wrapper, is unwrapped so the reported error
        // is the underlying cause.
        error = com.esri.arcgisruntime.internal.concurrent.a.a(exception);
      }
      com.esri.arcgisruntime.internal.requestable.b.a(coreRequest, null, error);
    }

    private static void a(ListenableFuture future, CoreRequest coreRequest) {
      byte[] output = null;
      Throwable error = null;
      try {
        output = (byte[]) future.get();
      } catch (Exception exception) {
        error = com.esri.arcgisruntime.internal.concurrent.a.a(exception);
      }
      com.esri.arcgisruntime.internal.requestable.b.a(coreRequest, output, error);
    }

    private static void a(ListenableFuture future) {
      // The true argument allows a running task to be interrupted.
      future.cancel(true);
    }

    // entry points for the callback classes c, d, e and f

    public static void c(ListenableFuture future) {
      a(future);
    }

    public static void d(ListenableFuture future, CoreRequest coreRequest) {
      a(future, coreRequest);
    }

    public static void e(CoreFileRequest coreRequest, long bytesCopied, long totalFileSizeInBytes) {
      a(coreRequest, bytesCopied, totalFileSizeInBytes);
    }

    public static void f(b execution) {
      execution.a();
    }

    public static void g(ListenableFuture future, CoreFileRequest coreRequest) {
      a(future, coreRequest);
    }
  }
}
