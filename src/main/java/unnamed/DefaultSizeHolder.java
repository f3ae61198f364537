/*
 * A mutable size and rotation pair, plus a shared EMPTY instance whose size is null and rotation
 * zero.
 */
package unnamed;

import android.util.Size;

public final class DefaultSizeHolder {
   public static final DefaultSizeHolder EMPTY;
   public int rotation;
   public Size size;

   static {
      DefaultSizeHolder holder = new DefaultSizeHolder();
      holder.size = null;
      holder.rotation = 0;
      EMPTY = holder;
   }
}
