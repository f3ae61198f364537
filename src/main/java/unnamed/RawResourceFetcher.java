/*
 * Glide DataFetcher that loads a raw resource id in one of three forms picked by model.kind: 0
 * gives an AssetFileDescriptor, 1 gives a Drawable loaded with the theme, and any other kind gives
 * an InputStream. loadData keeps the result in data so cleanup can close it, and getDataClass
 * reports the class for the same kind, so kind must not change between these calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.DataFetcher;

public final class RawResourceFetcher implements DataFetcher {
   public RawResourceModel model;
   public Resources resources;
   public Resources.Theme theme;
   public int resId;
   /**
    * Last loaded resource; null until loadData succeeds, and cast by cleanup according to
    * model.kind.
    */
   public Object data;

   @Override
   public final void loadData(Priority priority, DataCallback callback) {
      // Loading runs synchronously on the calling thread; only Resources.NotFoundException becomes
      // onLoadFailed, and other exceptions propagate to the caller.
      try {
         RawResourceModel m = this.model;
         Resources.Theme t = this.theme;
         Resources r = this.resources;
         int resId = this.resId;
         Object result;
         switch (m.kind) {
            case 0:
               result = r.openRawResourceFd(resId);
               break;
            case 1: {
               Context context = m.context;
               result = DrawableLoader.load(context, context, resId, t);
               break;
            }
            default:
               result = r.openRawResource(resId);
               break;
         }

         // Stored before the callback so that a later cleanup finds it.
         this.data = result;
         callback.onDataReady(result);
      } catch (Resources.NotFoundException e) {
         callback.onLoadFailed(e);
      }
   }

   @Override
   public final void cleanup() {
      Object data = this.data;
      if (data != null) {
         try {
            // Close failures are ignored, and a Drawable result is not closed at all.
            switch (this.model.kind) {
               case 0:
                  ((AssetFileDescriptor) data).close();
                  break;
               case 1: {
                  Drawable drawable = (Drawable) data;
                  break;
               }
               default:
                  ((InputStream) data).close();
                  break;
            }
         } catch (IOException e) {
         }
      }
   }

   /**
    * No-op, because loadData finishes before it returns and leaves nothing in flight to stop.
    */
   @Override
   public final void cancel() {
   }

   @Override
   public final Class getDataClass() {
      Class dataClass;
      switch (this.model.kind) {
         case 0:
            dataClass = AssetFileDescriptor.class;
            break;
         case 1:
            dataClass = Drawable.class;
            break;
         default:
            dataClass = InputStream.class;
            break;
      }

      return dataClass;
   }

   @Override
   public final DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
