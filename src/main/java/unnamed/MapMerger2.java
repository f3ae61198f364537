package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzvq;

import java.util.AbstractMap;

public final class MapMerger2 {
   public static final zzvq merge(Object target, Object source) {
      // Both arguments must be zzvq maps; any other type fails these casts.
      zzvq result = (zzvq) target;
      AbstractMap other = (zzvq) source;
      // An empty source returns the target unchanged, even when it is not mutable.
      if (!other.isEmpty()) {
         // Work on a mutable copy when the target map is not mutable.
         if (!result.a) {
            result = result.a();
         }

         result.c();
         if (!other.isEmpty()) {
            result.putAll(other);
         }
      }

      return result;
   }
}
