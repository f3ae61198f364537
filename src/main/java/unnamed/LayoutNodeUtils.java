/*
 * Holds a 1x1 default scale factor and a lookup that returns a layout node's owner, throwing when
 * the node has none.
 */
package unnamed;

public abstract class LayoutNodeUtils {

  public static final ScaleFactor DEFAULT_SCALE = ScaleFactors.of(1, 1);

  public static final NodeOwner requireOwner(androidx.compose.ui.node.h layoutNode) {
    NodeOwner owner = layoutNode.n;
    if (owner == null) {
      throw CommonUtils.throwKotlinNothing("LayoutNode should be attached to an owner");
    } else {
      return owner;
    }
  }
}
