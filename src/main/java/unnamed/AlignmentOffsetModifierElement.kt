/*
 * Compose modifier element that holds an alignment line and before and after values and copies all
 * three into an AlignmentOffsetNode, both when the node is created and on every update. Two
 * elements are equal when all three values match.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class AlignmentOffsetModifierElement : ModifierNodeElement<AlignmentOffsetNode>() {
    @JvmField
    var alignmentLine: AlignmentLine? = null

    @JvmField
    var before: Float = 0f

    @JvmField
    var after: Float = 0f

    override fun create() =
        AlignmentOffsetNode().also { node ->
            node.alignmentLine = alignmentLine
            node.before = before
            node.after = after
        }

    override fun update(node: AlignmentOffsetNode) {
        node.alignmentLine = alignmentLine
        node.before = before
        node.after = after
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val element = other as? AlignmentOffsetModifierElement ?: return false
        return Utils.areEqual(alignmentLine, element.alignmentLine) &&
            DpMath.areEqual(before, element.before) &&
            DpMath.areEqual(after, element.after)
    }

    override fun hashCode(): Int {
        // Hashing needs alignmentLine to be set. before and after are folded in with the usual 31
        // multiplier, so equal elements hash alike.
        var result = alignmentLine!!.hashCode()
        result = 31 * result + before.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }
}
