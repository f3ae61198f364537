package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FloatNodeElement : ModifierNodeElement<FloatNode>() {
    var value = 0f

    override fun create(): FloatNode = FloatNode().apply { value = this@FloatNodeElement.value }

    override fun update(node: FloatNode) {
        node.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? FloatNodeElement ?: return false
        if (value != otherElement.value) return false
        return true
    }

    /**
     * Hash and equality both depend only on value. The constant term adds no distinction between
     * elements.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }
}
