/*
 * Holds fixed design tokens for a bottom sheet: its container shape, drag handle color and size,
 * and stroke width, all set once at class load.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class BottomSheetTokens {
    public static final ShapeKeyTokens ContainerShape;
    public static final ColorSchemeKeyTokens HandleColor;
    public static final float HandleHeight;
    public static final float HandleWidth;
    public static final float StrokeWidth;

    static {
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceContainerLow;
        ContainerShape = ShapeKeyTokens.CornerExtraLargeTop;
        HandleColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        // The handle is 4 tall and 32 wide; these are plain floats with no unit attached here.
        HandleHeight = 4.0f;
        HandleWidth = 32.0f;
        StrokeWidth = 1.0f;
    }
}
