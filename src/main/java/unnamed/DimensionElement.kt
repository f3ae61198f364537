/*
 * Compose modifier element that carries one DimensionValue into a DimensionNode. It sets the value
 * when creating the node and overwrites it on update. Equality follows the dimension, so an equal
 * value between recompositions leaves the element equal.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class DimensionElement : ModifierNodeElement() {
    @JvmField
    var dimension: DimensionValue? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? DimensionElement ?: return false
        return dimension == otherModifier.dimension
    }

    override fun hashCode(): Int {
        // The hash uses only dimension.value and throws if dimension is unset.
        return dimension!!.value.hashCode()
    }

    override fun create(): Modifier.Node {
        val dimNode = DimensionNode()
        dimNode.dimension = dimension
        return dimNode
    }

    override fun update(node: Modifier.Node) {
        (node as DimensionNode).dimension = dimension
    }
}
