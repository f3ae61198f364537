/*
 * Compose modifier element that carries an offset lambda and an rtlAware flag into a
 * MeasuringNode. On update it compares the node's current values with its own, calls V(false) on
 * the node's layout node if either differs, and then stores the new values. Equality compares the
 * lambda by reference, so a new lambda instance makes two elements unequal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class OffsetPxModifierElement : ModifierNodeElement<MeasuringNode>() {
    @JvmField
    var offset: ((Any?) -> Any?)? = null

    @JvmField
    var rtlAware: Boolean = false

    override fun create() = MeasuringNode().also { node ->
        node.offset = offset
        node.rtlAware = rtlAware
    }

    override fun update(node: MeasuringNode) {
        if (node.offset !== offset || node.rtlAware != rtlAware) {
            // V(false) is called only on a real change and runs before the node takes the new
            // values.
            NodeHelpers.requireLayoutNode(node).V(false)
        }
        node.offset = offset
        node.rtlAware = rtlAware
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            val element = other as? OffsetPxModifierElement
            if (element == null || offset !== element.offset || rtlAware != element.rtlAware) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashing requires offset to be set. The lambda's own hashCode is combined with the flag.
        var hashCode = offset!!.hashCode()
        hashCode = 31 * hashCode + rtlAware.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "OffsetPxModifier(offset=$offset, rtlAware=$rtlAware)"
    }
}
