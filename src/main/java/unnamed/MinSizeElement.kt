/*
 * Compose modifier element that builds a MinSizeNode from a StyleSpec. On update it resolves the
 * style for the node's layout direction, applies it with a config read from the node, refreshes
 * the node's min size state and then notifies the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class MinSizeElement : ModifierNodeElement<MinSizeNode>() {
    lateinit var minSize: StyleSpec

    override fun create() = MinSizeNode(minSize)

    override fun update(node: MinSizeNode) {
        val resolvedStyle: StyleSpec =
            TextStyleMerger.mergeTextStyle(minSize, NodeLookup.layoutNodeOf(node).layoutDirection)
        node.applyStyle(
            resolvedStyle,
            (LocalValueReader.currentValueOf(node, androidx.compose.ui.platform.m.k) as Config)
        )
        val state = node.minSizeState
        // Update needs the state set beforehand; if it is missing, BuilderUtils.failWith builds
        // the exception thrown here.
        if (state == null) {
            throw BuilderUtils.failWith("Min size state is not set.")
        }
        MinSizeState.updateState(state, null, null, resolvedStyle, 23)
        Notifier.notifyChanged(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false
        return minSize == other.minSize
    }

    override fun hashCode(): Int = minSize.hashCode()
}
