package unnamed;

import androidx.compose.ui.layout.ContentScale;

/**
 * The ContentScale values the image composables pass: avatars and photos are cropped to fill, the
 * rest fit inside their bounds, as Image does by default.
 */
public final class IconDefaultsHolder {
    public static final ContentScale crop = ContentScale.Companion.getCrop();
    public static final ContentScale contentScale = crop;

    private IconDefaultsHolder() {
    }
}
