/*
 * Shared constants set once at class load: spacing values 8 and 24 and the full-corner shape
 * token.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeSpacingDefaults {
    public static final float spacingLarge;
    public static final float spacingSmall;
    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerFull;

    static {
        spacingSmall = 8;
        spacingLarge = 24;
    }
}
