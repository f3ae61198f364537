/*
 * Exposes two corner-radius constants; the static initializer assigns 16 to both, so either field
 * holds 16 once the class has loaded.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerTokens {
   public static final float defaultCornerRadius;
   public static final float largeCornerRadius;

   static {
      ColorSchemeKeyTokens colorTokens = ColorSchemeKeyTokens.Error;
      defaultCornerRadius = 16.0F;
      ShapeKeyTokens shapeTokens = ShapeKeyTokens.CornerExtraLargeTop;
      largeCornerRadius = 16.0F;
   }
}
