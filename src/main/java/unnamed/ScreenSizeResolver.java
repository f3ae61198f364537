/*
 * Resolves an image request size from the display. The size is a square whose side equals the
 * larger of the screen's pixel width and height.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.DisplayMetrics;
import kotlin.coroutines.Continuation;

public final class ScreenSizeResolver implements RequestData {
  /**
   * Equality and hashing depend only on this context, which must be non-null for hashCode.
   */
  public Context context;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof ScreenSizeResolver && Intrinsics.areEqual(this.context, ((ScreenSizeResolver) other).context);
  }

  @Override
  public final Object size(Continuation continuation) {
    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
    // For example, a 1080 × 2400 pixel display yields 2400 for both dimensions, regardless of
    // orientation.
    PixelDimension dimension = DimensionFactory.pixels(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels));
    // The result is returned directly without suspending, so the continuation is not used.
    return new ImageSize(dimension, dimension);
  }

  @Override
  public final int hashCode() {
    return this.context.hashCode();
  }
}
