package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class DisabledAlphaTokens {
    public static final float DisabledAlpha;

    static {
        // Reading the token initializes the color scheme tokens before the alpha is set.
        ColorSchemeKeyTokens tokens = ColorSchemeKeyTokens.Error;
        // Value is the disabled-content alpha, applied as a multiplier; 0.38 keeps disabled
        // elements visible but dimmed.
        DisabledAlpha = 0.38f;
    }
}
