/*
 * Creates and discards an android.graphics.Matrix once at class load and again on each
 * construction.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixPrewarmer {
   static {
      new Matrix();
   }

   public MatrixPrewarmer() {
      new Matrix();
   }
}
