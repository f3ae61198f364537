/*
 * As a placement function, places each layer of the first list at the origin and each layer of the
 * second list at offsetX, offsetY, passing 0.0F as the last argument every time, and then returns
 * Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerDrawer implements Function1 {

  public ArrayList firstLayers;
  public ArrayList secondLayers;
  public int offsetX;
  public int offsetY;

  @Override
  public final Object invoke(Object o) {
    var first = this.firstLayers;
    var second = this.secondLayers;
    var x = this.offsetX;
    var y = this.offsetY;
    var scope = (PlacementScope) o;
    // Throws NullPointerException if no scope is passed.
    scope.getClass();
    Iterator iterator = first.iterator();

    while (iterator.hasNext()) {
      var layer = (LineSpacing) iterator.next();
      scope.placeWithAlpha(layer, 0, 0, 0.0F);
    }

    // All first-list layers are placed before any second-list layer.
    iterator = second.iterator();

    while (iterator.hasNext()) {
      var layer = (LineSpacing) iterator.next();
      scope.placeWithAlpha(layer, x, y, 0.0F);
    }

    return Unit.INSTANCE;
  }
}
