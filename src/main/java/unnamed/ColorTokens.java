/*
 * Shared Material 3 color-scheme keys and opacity fractions. Hover is 0.1, disabled is 0.38 and
 * full is 1.0 of full alpha. primaryToken and onSurfaceToken are set where they are declared, and
 * the other fields in the static block.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ColorTokens {
   public static final float disabledOpacity;
   public static final float fullOpacity;
   public static final float hoverOpacity;
   public static final ColorSchemeKeyTokens onPrimaryToken;
   public static final ColorSchemeKeyTokens onSurfaceToken = ColorSchemeKeyTokens.OnSurface;
   public static final ColorSchemeKeyTokens onSurfaceVariantToken;
   public static final ColorSchemeKeyTokens primaryToken = ColorSchemeKeyTokens.Primary;

   static {
      hoverOpacity = 0.1F;
      onSurfaceVariantToken = ColorSchemeKeyTokens.OnSurfaceVariant;
      disabledOpacity = 0.38F;
      fullOpacity = 1.0F;
      onPrimaryToken = ColorSchemeKeyTokens.OnPrimary;
   }
}
