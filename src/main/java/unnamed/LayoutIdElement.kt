/*
 * Compose modifier element that carries layoutId into a ValueRecord node, copying it on create and
 * on update. Equality depends only on layoutId, so elements holding equal ids compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LayoutIdElement : ModifierNodeElement<ValueRecord>() {
    public var layoutId: Any? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LayoutIdElement) {
            return false
        }
        if (this.layoutId != other.layoutId) {
            return false
        }
        return true
    }

    override fun create(): ValueRecord {
        val node = ValueRecord()
        node.layoutId = this.layoutId
        return node
    }

    override fun hashCode(): Int {
        // A null layoutId hashes to zero, matching equals, which treats two null ids as equal.
        return this.layoutId?.hashCode() ?: 0
    }

    /**
     * Copies the id unconditionally, with no check against the node's current value.
     */
    public override fun update(node: ValueRecord) {
        node.layoutId = this.layoutId
    }

    public override fun toString(): String {
        return "LayoutIdElement(layoutId=" + this.layoutId + ")"
    }
}
