/*
 * Builds and refreshes a pointer hover icon node from icon. Equality compares icons through
 * EqualityChecks. The hash mixes icon.type with a fixed false flag, the same override-descendants
 * value that toString reports.
 */
package unnamed

import java.lang.invoke.VarHandle
import androidx.compose.ui.node.ModifierNodeElement

public class PointerHoverIconElement : ModifierNodeElement<PointerHoverIconNode>() {
  public final lateinit var icon: HoverIcon

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PointerHoverIconElement) {
      return false
    }

    if (!EqualityChecks.areEqual(icon, other.icon)) {
      return false
    }
    return true
  }

  override fun create(): PointerHoverIconNode {
    val node: PointerHoverIconNode = PointerHoverIconNode(icon, null)
    // The store-store fence orders the node's field writes before the node is returned to the
    // caller.
    VarHandle.storeStoreFence()
    return node
  }

  override fun hashCode(): Int {
    var result: Int = icon.type * 31
    result = result + false.hashCode()
    return result
  }

  override fun update(node: PointerHoverIconNode) {
    val pointerHoverIconModifierNode: androidx.compose.ui.input.pointer.b = node
    val icon: HoverIcon = this.icon
    // Only a changed icon is written, so an equal icon leaves the node untouched.
    if (!EqualityChecks.areEqual(pointerHoverIconModifierNode.p, icon)) {
      pointerHoverIconModifierNode.p = icon
      if (pointerHoverIconModifierNode.q) {
        pointerHoverIconModifierNode.V0()
      }
    }
  }

  override fun toString(): String = "PointerHoverIconModifierElement(icon=${icon}, overrideDescendants=false)"
}
