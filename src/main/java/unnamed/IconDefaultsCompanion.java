package unnamed;

import androidx.compose.ui.layout.ContentScale;

/**
 * The default ContentScale of the image composables: fit inside the bounds.
 */
public final class IconDefaultsCompanion {
    public static final ContentScale defaults = ContentScale.Companion.getFit();

    private IconDefaultsCompanion() {
    }
}
