/*
 * Holds fixed Material 3 token values: a height of 16, the LabelSmall typography, a CornerFull
 * shape exposed as both Shape and ShapeKey, and a trailing space of 6.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ErrorBadgeTokens {
    public static final float Height = 16.0F;
    public static final TypographyKeyTokens LabelTextFont;
    public static final ShapeKeyTokens Shape;
    public static final ShapeKeyTokens ShapeKey;
    public static final float TrailingSpaceWithoutIcon;

    static {
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.Error;
        LabelTextFont = TypographyKeyTokens.LabelSmall;
        ShapeKey = ShapeKeyTokens.CornerFull;
        Shape = ShapeKey;
        TrailingSpaceWithoutIcon = 6.0F;
    }
}
