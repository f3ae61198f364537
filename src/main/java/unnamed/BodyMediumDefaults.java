/*
 * Holds the constant 0, and its static initializer also references the BodyMedium typography
 * token.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class BodyMediumDefaults {

    public static final int value;

    static {
        value = 0;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyMedium;
    }
}
