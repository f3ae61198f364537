/*
 * Bridges seven shape-drawing settings into the modifier chain as a ShapeModifierNode. create
 * builds a node from the settings, and update passes them to an existing node's i1 in constructor
 * order. equals and hashCode decide whether the element counts as changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ShapeModifierElement2(
  val shape: ShapeSpec?,
  val brush: BrushSpec?,
  val clip: Boolean,
  val inset: Boolean,
  val label: String?,
  val alignment: AlignmentSpec?,
  val layoutDirection: LayoutDirectionSpec,
) : ModifierNodeElement<ShapeModifierNode>() {

  override fun create(): ShapeModifierNode = ShapeModifierNode(
    shape = shape,
    brush = brush,
    clip = clip,
    inset = inset,
    label = label,
    alignment = alignment,
    layoutDirection = layoutDirection,
  )

  override fun update(node: ShapeModifierNode) {
    node.i1(
      shape,
      brush,
      clip,
      inset,
      label,
      alignment,
      layoutDirection,
    )
  }

  override fun hashCode(): Int {
    // A null shape, brush, label or alignment contributes 0. Alignment is hashed through its value
    // rather than through itself.
    var result = shape?.hashCode() ?: 0
    result = 31 * result + (brush?.hashCode() ?: 0)
    result = 31 * result + clip.hashCode()
    result = 31 * result + inset.hashCode()
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + (alignment?.value?.hashCode() ?: 0)
    result = 31 * result + layoutDirection.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires exactly the same class, so an instance of a subclass is never equal.
    // layoutDirection below is compared by reference, not with equals.
    if (javaClass != other?.javaClass) return false
    other as ShapeModifierElement2
    if (shape != other.shape) return false
    if (brush != other.brush) return false
    if (clip != other.clip) return false
    if (inset != other.inset) return false
    if (label != other.label) return false
    if (alignment != other.alignment) return false
    if (layoutDirection !== other.layoutDirection) return false
    return true
  }
}
