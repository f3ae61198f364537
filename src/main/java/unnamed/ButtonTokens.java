/*
 * Holds fixed Material 3 design tokens for a button as static constants, set once in the static
 * initializer: color-scheme roles for primary, on-primary, on-surface and on-surface-variant, a
 * disabled color and a numeric size.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ButtonTokens {
    public static final ColorSchemeKeyTokens primaryColor;
    public static final ColorSchemeKeyTokens onSurfaceColor;
    public static final ColorSchemeKeyTokens onPrimaryColor;
    public static final float size;
    public static final ColorSchemeKeyTokens disabledColor;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor;

    static {
        PaddingDefaults.ofDpUniform(2.0f);
        primaryColor = ColorSchemeKeyTokens.Primary;
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
        ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraLargeTop;
        size = 40.0f;
        // The disabled color reuses the OnSurface token, so this assignment must come after
        // onSurfaceColor's; Java's definite-assignment rule rejects reading the field earlier.
        disabledColor = onSurfaceColor;
        onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
