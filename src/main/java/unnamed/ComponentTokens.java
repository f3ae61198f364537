/*
 * Holds static design-token constants: color-scheme keys, opacities, sizes and a shape. Each is
 * fixed once in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ComponentTokens {
    public static final ColorSchemeKeyTokens focusedColor;
    public static final ColorSchemeKeyTokens disabledContentColor;
    public static final float disabledContentOpacity;
    public static final ColorSchemeKeyTokens disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final ColorSchemeKeyTokens disabledBorderColor;
    public static final float disabledBorderOpacity;
    public static final ColorSchemeKeyTokens selectedColor;
    public static final float containerSize;
    public static final ShapeKeyTokens containerShape;
    public static final float iconPadding;
    public static final ColorSchemeKeyTokens indicatorColor;
    public static final float iconSize;
    public static final float labelPadding;

    static {
        ShapeKeyTokens topShape = ShapeKeyTokens.CornerExtraLargeTop;
        focusedColor = ColorSchemeKeyTokens.Primary;
        disabledContentColor = ColorSchemeKeyTokens.OnSurface;
        disabledContentOpacity = 0.38f;
        // The disabled container and border colors take their value from earlier fields, so they
        // all resolve to OnSurface. The assignments must keep this order, because a blank final
        // cannot be read before it is assigned.
        disabledContainerColor = disabledContentColor;
        // Content and container share opacity 0.38. The border uses 0.12, which is the only value
        // that tells it apart from the other disabled tokens.
        disabledContainerOpacity = 0.38f;
        disabledBorderColor = disabledContainerColor;
        disabledBorderOpacity = 0.12f;
        // selectedColor reuses focusedColor, so both resolve to Primary.
        selectedColor = focusedColor;
        containerSize = 44f;
        // Whatever containerSize is, the CornerFull shape decides the outline.
        containerShape = ShapeKeyTokens.CornerFull;
        iconPadding = 4f;
        indicatorColor = ColorSchemeKeyTokens.SecondaryContainer;
        iconSize = 16f;
        labelPadding = 4f;
        TypographyKeyTokens bodyTypography = TypographyKeyTokens.BodyMedium;
    }
}
