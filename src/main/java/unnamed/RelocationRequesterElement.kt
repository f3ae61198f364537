package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.node.ModifierNodeElement

internal class RelocationRequesterElement : ModifierNodeElement<BringIntoViewRequesterNode>() {
    lateinit var requester: BringIntoViewRequester

    override fun create(): BringIntoViewRequesterNode {
        val current = requester
        val node = BringIntoViewRequesterNode()
        node.requester = current
        return node
    }

    /**
     * The previous requester is read before the field is replaced, so each requester is called
     * with the node before the switch.
     */
    override fun update(node: BringIntoViewRequesterNode) {
        val current = requester
        val previous = node.requester
        if (previous is BringIntoViewRequester) {
            previous.a_3.l(node)
        }
        if (current is BringIntoViewRequester) {
            current.a_3.b(node)
        }
        node.requester = current
    }

    /**
     * Elements with the same requester compare equal, so Compose skips update for them.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is RelocationRequesterElement && requester == other.requester

    override fun hashCode(): Int = requester.hashCode()
}
