package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.internal.concurrent.CancellableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExceptionWrapper;
import com.esri.arcgisruntime.internal.concurrent.ExecutorProvider;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.requestable.RequestCallbacks;
import com.esri.arcgisruntime.internal.util.FileUtils;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * A class to provide the functionality to read a symbol layer's image attribute.
 */

public final class ImageBytesLoader {

  private CoreRequest mCoreRequest;
  private ImageToRawByteConverter mImageToRawByteConverter;

  private static void cancelFuture(CancellableFuture cancellableFuture) {
    cancellableFuture.cancel(true);
  }

  public ImageBytesLoader(CoreRequest coreRequest, ImageToRawByteConverter imageToRawByteConverter) {
    this.mCoreRequest = coreRequest;
    this.mImageToRawByteConverter = imageToRawByteConverter;
  }

  /**
   * Reads the symbol layer's image attribute into a byte array.
   *
   * @return A {@code byte[]} converted from the image bytes.
   */
  public byte[] readBytes() throws IOException {

    // The converter is used only when one was supplied and the URL starts with "raw"; otherwise
    // the URL is read as a file path.
    if (mImageToRawByteConverter != null && mCoreRequest.getUrl().startsWith("raw")) {
      return mImageToRawByteConverter.toRawBytes();
    } else {
      return FileUtils.readFileBytes(mCoreRequest.getUrl());
    }
  }

  /**
   * Starts the thread to load the bytes and then completes the request.
   */
  public void startLoad() {

    CancellableFuture<byte[]> cancellableFuture = new CancellableFuture<>(new Callable<byte[]>() {
      @Override
      public byte[] call() {
        // Exactly one of bytes and throwable is set, and the request is completed either way.
        Throwable throwable = null;
        byte[] bytes = null;
        try {
          bytes= ImageBytesLoader.this.readBytes();
        } catch (Exception e) {
          // Failures are reported through the request rather than thrown from the task.
          throwable = ExceptionWrapper.wrap(e);
        }
        RequestCallbacks.complete(mCoreRequest, bytes, throwable);
        return bytes;
      }
    });

    ExecutorProvider.getExecutor().execute(cancellableFuture);

    // Set after submission; cancelling the request interrupts the running read.
    mCoreRequest.setCancelHandler(() -> cancelFuture(cancellableFuture));
  }
}
