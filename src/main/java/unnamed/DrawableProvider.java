package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Supplies a {@link Drawable}.
 */
public interface DrawableProvider extends DrawableSource {

    /**
     * Returns the drawable this provider supplies.
     */
    Drawable getDrawable();
}
