/*
 * Element that creates a ValueNode with value and, on update, writes a new value and notifies the
 * node only when it differs by equals; equality and hash follow value.
 */
package unnamed

private class ValueElement : NodeElement<ValueNode>() {
    lateinit var value: ComputedValue

    override fun create(): ValueNode {
        return ValueNode(value)
    }

    override fun update(node: ValueNode) {
        if (value != node.value) {
            node.value = value
            node.notifyValueChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueElement) return false
        return other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
