/*
 * Puts a ToggleNode holding selected and onToggle into the modifier chain. create always starts
 * the node with defaultSelected false, and update overwrites both values on an existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** Android-compose node element — bridges a [ToggleNode] to the modifier chain. */
public class ToggleNodeElement : ModifierNodeElement<ToggleNode>(), SelfInvokingNode {
  var selected: Boolean = false
  lateinit var onToggle: (Boolean) -> Unit

  override fun create(): ToggleNode = ToggleNode(
    selected = selected,
    defaultSelected = false,
    onToggle = onToggle,
  )

  override fun update(node: ToggleNode) {
    node.selected = selected
    node.onToggle = onToggle
  }

  override fun hashCode(): Int {
    var result = selected.hashCode()
    result = 31 * result + onToggle.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToggleNodeElement) return false
    // onToggle is compared by reference, so a new lambda instance counts as a change even if it
    // behaves the same.
    return selected == other.selected && onToggle === other.onToggle
  }
}
