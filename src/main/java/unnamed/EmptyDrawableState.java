/*
 * A Drawable.ConstantState whose newDrawable returns the shared EmptyDrawable.INSTANCE and which
 * reports no changing configurations.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class EmptyDrawableState extends Drawable.ConstantState {
  private EmptyDrawableState() {
    // Throws NullPointerException if reached, so instances can only come from the byte[]
    // constructor.
    throw null;
  }

  // The array argument is not used.
  public EmptyDrawableState(byte[] marker) {
  }

  @Override
  public final int getChangingConfigurations() {
    return 0;
  }

  @Override
  public final Drawable newDrawable() {
    return EmptyDrawable.INSTANCE;
  }
}
