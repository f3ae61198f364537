/*
 * Carries an x and y offset in Dp plus an rtlAware flag into the modifier chain as an OffsetNode.
 * create copies the three values onto a new node, and update copies them onto an existing one.
 * equals and hashCode use the same three fields, so elements with equal values count as the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class OffsetElement : ModifierNodeElement<OffsetNode>() {
    var x: Dp = Dp(0f)
    var y: Dp = Dp(0f)
    var rtlAware: Boolean = false

    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.x = x
        node.y = y
        node.rtlAware = rtlAware
        return node
    }

    override fun update(node: OffsetNode) {
        // V(false) is called on the owning layout node only when at least one value differs, and
        // before the new values are written.
        if (node.x != x || node.y != y || node.rtlAware != rtlAware) {
            node.requireLayoutNode().V(false)
        }
        node.x = x
        node.y = y
        node.rtlAware = rtlAware
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + rtlAware.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetElement ?: return false
        return x == otherModifier.x &&
            y == otherModifier.y &&
            rtlAware == otherModifier.rtlAware
    }

    override fun toString(): String = "OffsetModifierElement(x=$x, y=$y, " +
        "rtlAware=$rtlAware)"
}
