/*
 * Describes a border by width, brush and shape, and produces or refreshes a BorderNode holding the
 * same three values. create copies them into a new node, binds a draw-cache callback to that node
 * and delegates to the resulting cache node. update writes a property only when it changed,
 * calling the cache node after each write. equals, hashCode and toString all use the same three
 * properties.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class BorderElement : NodeElement<BorderNode>() {
    @JvmField
    var width: Float = 0f
    /**
     * brush and shape must be assigned before create, update, equals, hashCode or toString runs,
     * or access throws.
     */
    lateinit var brush: PathShape
    lateinit var shape: ShapeSpec

    override fun create(): BorderNode {
        val value = BorderNode()
        value.width = width
        value.brush = brush
        value.shape = shape
        // Draw-cache callback bound to the new node
        val value2 = BorderDrawCacheLambda(8)
        value2.node = value
        val cacheNode = androidx.compose.ui.draw.a(androidx.compose.ui.draw.b(), value2)
        // The cache node is both delegated to and kept on the node, so update can reach it later.
        value.delegate(cacheNode)
        value.cacheNode = (cacheNode)

        return value
    }

    override fun update(node: BorderNode) {
        val value = node

        val value2 = width
        val value3 = value.width
        val value4 = value.cacheNode

        if (!DpValues.areEqual(value3, value2)) {
            value.width = (value2)

            value4.T0()
        }

        val value6 = brush

        if (value.brush != value6) {
            value.brush = (value6)

            value4.T0()
        }

        val value7 = shape

        // Only a shape change also invalidates the node's layout; width or brush changes reach
        // just the cache node.
        if (value.shape != value7) {
            value.shape = (value7)

            value4.T0()
            ColorStateUtils.invalidateNodeLayout(value)
        }
    }

    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other !is BorderElement) {
        false
    } else if (!DpValues.areEqual(width, other.width) || brush != other.brush) {
        false
    } else {
        shape == other.shape
    }

    override fun hashCode(): Int {
        // Combines width, brush and shape with the multiplier 31, matching the fields equals
        // compares.
        val value = width.hashCode() * 31

        return (value + brush.hashCode()) * 31 + shape.hashCode()
    }

    override fun toString(): String {
        val value = DpValues.toDpString(width)
        val value2 = brush
        val value3 = shape

        return "BorderModifierNodeElement(width=$value, brush=$value2, shape=$value3)"
    }
}
