/*
 * Modifier element that hands Compose the node already held by focusTarget instead of building a
 * new one. Equality is by identity, so two distinct elements never compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

public class FocusTargetElement : ModifierNodeElement<androidx.compose.ui.focus.d>() {
  public final lateinit var focusTarget: androidx.compose.ui.focus.c

  override fun equals(other: Any?): Boolean = other is FocusTargetElement && other === this

  override fun create(): androidx.compose.ui.focus.d = focusTarget.c

  override fun hashCode(): Int = focusTarget.c.hashCode()

  override fun update(node: androidx.compose.ui.focus.d) {
    // The node is owned by focusTarget; nothing to update.
  }
}
