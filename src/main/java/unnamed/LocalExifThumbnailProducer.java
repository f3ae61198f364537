package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

/**
 * Produces thumbnails from local EXIF data and accepts the request as resizable only when
 * SizeChecker finds 512 by 512 sufficient. produceThumbnail marks the request's origin as local
 * exif. It then wraps the work in an ExifThumbnailRunnable and registers a CallbackTask pointing
 * at that runnable on the context. Finally it runs the work on executor, which must be set
 * beforehand.
 */
public final class LocalExifThumbnailProducer implements ThumbnailProducer {
   public Executor executor;
   public GestureHandler listener;
   public ContentResolver contentResolver;

   @Override
   public final boolean isResizable(Executor2 getterDepth) {
      return SizeChecker.isSizeSufficient(512, 512, getterDepth);
   }

   @Override
   public final void produceThumbnail(Consumer consumer, ProducerContext context) {
      ProducerListener producerListener = context.producerListener;
      ImageRequest imageRequest = context.imageRequest;
      context.putOriginExtra("local", "exif");
      ExifThumbnailRunnable runnable = new ExifThumbnailRunnable(this, consumer, producerListener, context, imageRequest);
      CallbackTask callbacks = new CallbackTask(2);
      callbacks.target = runnable;
      // The callback is registered before execution, so it is already attached to the context when
      // the runnable starts.
      context.addCallbacks(callbacks);
      this.executor.execute(runnable);
   }
}
