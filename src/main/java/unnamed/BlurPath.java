/*
 * Immutable value that pairs a path with the target size, translation, crop bounds and rotation
 * used to draw it. Equality and hashing cover all seven fields, and floats are compared with
 * Float.compare. Under that rule NaN equals NaN, and 0.0 differs from -0.0.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;


import kotlin.jvm.internal.Intrinsics;
public final class BlurPath {
   public final Path path;
   public final float targetWidth;
   public final float targetHeight;
   public final float translateX;
   public final float translateY;
   /**
    * Must be non-null, because hashCode calls cropRect.hashCode() directly; equals tolerates null
    * through Intrinsics.areEqual.
    */
   public final Bounds cropRect;
   public final float rotation;

   public BlurPath(Path path, float targetWidth, float targetHeight, float translateX, float translateY, Bounds cropRect, float rotation) {
      this.path = path;
      this.targetWidth = targetWidth;
      this.targetHeight = targetHeight;
      this.translateX = translateX;
      this.translateY = translateY;
      this.cropRect = cropRect;
      this.rotation = rotation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof BlurPath) {
            BlurPath that = (BlurPath)other;
            // Fields are compared in declaration order and the first mismatch ends the check; path
            // is dereferenced, so a null path throws here.
            if (this.path.equals(that.path) && Float.compare(this.targetWidth, that.targetWidth) == 0 && Float.compare(this.targetHeight, that.targetHeight) == 0 && Float.compare(this.translateX, that.translateX) == 0 && Float.compare(this.translateY, that.translateY) == 0 && Intrinsics.areEqual(this.cropRect, that.cropRect) && Float.compare(this.rotation, that.rotation) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier fold over the fields in declaration order, which keeps the hash
      // consistent with equals.
      return ((((((this.path.hashCode() * 31 + Float.hashCode(this.targetWidth)) * 31 + Float.hashCode(this.targetHeight)) * 31 + Float.hashCode(this.translateX)) * 31 + Float.hashCode(this.translateY)) * 31 + this.cropRect.hashCode()) * 31) + Float.hashCode(this.rotation);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlurPath(path=");
      builder.append(this.path);
      builder.append(", targetWidth=");
      builder.append(this.targetWidth);
      builder.append(", targetHeight=");
      builder.append(this.targetHeight);
      builder.append(", translateX=");
      builder.append(this.translateX);
      builder.append(", translateY=");
      builder.append(this.translateY);
      builder.append(", cropRect=");
      builder.append(this.cropRect);
      builder.append(", rotation=");
      builder.append(this.rotation);
      builder.append(')');
      return builder.toString();
   }
}
