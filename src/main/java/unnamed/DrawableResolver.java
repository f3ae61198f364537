/*
 * Pairs a test of whether a request is supported with the lookup that returns its Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableResolver {

  boolean canHandle(DrawableRequest request);

  Drawable getDrawable(DrawableRequest request);
}
