/*
 * Describes a text span by its style and its start and end range. It creates a TextSpanNode from
 * these values and later pushes changed values into an existing node. Equality and hashing cover
 * all three fields, so keys with the same style and range are interchangeable.
 */
package unnamed

internal class SpanKey : NodeElement() {
    @JvmField
    var spanStyle: TextStyleHolder? = null

    @JvmField
    var start: Int = 0

    @JvmField
    var end: Int = 0

    /**
     * spanStyle must be set before hashing, because a null style throws here.
     */
    override fun hashCode(): Int {
        var result = spanStyle!!.hashCode()
        result = 31 * result + start
        result = 31 * result + end
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanKey) return false

        if (spanStyle != other.spanStyle) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun updateState(ps: AttachedNode) {
        val node = ps as TextSpanNode
        val spanStyle = this.spanStyle
        val start = this.start
        val end = this.end
        // When nothing has changed, this skips re-resolving the style and invalidating the layout.
        if (node.spanStyle == spanStyle && node.start == start && node.end == end) {
            return
        }
        node.spanStyle = spanStyle
        node.start = start
        node.end = end
        // The style is resolved against the node's layout direction, and then the node is flagged
        // and its layout invalidated.
        node.resolvedStyle = StyleResolver.resolve(spanStyle, NodeTree.requireLayoutNode(node).layoutDirection)
        node.needsUpdate = true
        NodeInvalidation.invalidateLayout(node)
    }

    override fun createState(): AttachedNode {
        val node = TextSpanNode()
        node.spanStyle = spanStyle
        node.start = start
        node.end = end
        node.cachedWidth = -1
        node.cachedHeight = -1
        return node
    }
}
