/*
 * Pairs the surface's content color role with the 0.38 opacity applied to it.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class SurfaceTokens {

    public static final ColorSchemeKeyTokens contentColor = ColorSchemeKeyTokens.OnSurfaceVariant;

    public static final float contentOpacity = 0.38f;
}
