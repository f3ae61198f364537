/*
 * Supplies empty start and cancel animation callbacks for subclasses to override selectively, plus
 * a static loop that fills a byte array from an InputStream.
 */
package unnamed;

import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public abstract class AnimatorListenerAdapter2 implements ViewAnimatorListener {
   public static final int ZERO = 0;

   @Override
   public void onAnimationStart(View view) {
   }

   @Override
   public void onAnimationCancel(View view) {
   }

   // Reads up to size bytes, stopping early at end of stream; returns the number of bytes read.
   public static int readFully(InputStream src, byte[] dst, int size) throws IOException {
      // Calling getClass on a null src throws NullPointerException before any read.
      src.getClass();
      if (size >= 0) {
         int count;
         int result;
         for(count = 0; count < size; count += result) {
            // With size 10, reads of 4 then -1 return 4.
            result = src.read(dst, count, size - count);
            if (result == -1) {
               break;
            }
         }

         return count;
      } else {
         MultiTypeFactory.throwIndexOutOfBounds("len is negative");
         return 0;
      }
   }
}
