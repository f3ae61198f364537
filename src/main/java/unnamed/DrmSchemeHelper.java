/*
 * Pairs a scheme UUID with its data bytes. isAmazonFireTv is fixed at class load and is true only
 * when the manufacturer string matches and the model is one of the two listed strings.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

public final class DrmSchemeHelper {
   public byte[] data;
   public UUID schemeUuid;
   public static final boolean isAmazonFireTv;

   static {
      boolean fireTv = true;
      if ("Amazon".equals(Build.MANUFACTURER)) {
         String model = Build.MODEL;
         if (!"AFTM".equals(model) && !"AFTB".equals(model)) {
            fireTv = false;
         }
      } else {
         fireTv = false;
      }

      isAmazonFireTv = fireTv;
   }
}
