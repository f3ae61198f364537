/*
 * Outline source that ignores size, layout direction and density and wraps the shape holder in a
 * new WrappedSourceAdapter on each call.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class ShapeOutlineProvider implements OutlineShape {

  public PathHolder shape;

  @Override
  public final StringSetHolder createOutline(long size, LayoutDirection layoutDirection, Density density) {
    return new WrappedSourceAdapter(this.shape);
  }
}
