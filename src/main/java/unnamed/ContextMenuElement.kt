/*
 * Builds and updates a ContextMenuNode for a context-menu callback. create copies the callback
 * onto a new node, gives it a menu state that starts at null, and attaches a delegate built around
 * that node. update only swaps the callback on an existing node.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

internal class ContextMenuElement : NodeElement() {
    @JvmField
    var callback: ContextMenuCallback? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextMenuElement) return false

        // Callbacks compare by identity, so a new lambda instance counts as a change even if it
        // behaves the same.
        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback?.hashCode() ?: 0
    }

    override fun create(): ElementNode {
        val node = ContextMenuNode()
        node.callback = callback
        node.menuState = mutableStateOf(null, StatePolicies.policy)
        node.attachDelegate(
            androidx.compose.ui.input.pointer.g(
                null,
                null,
                null,
                androidx.compose.foundation.text.contextmenu.modifier.a(node)
            )
        )
        return node
    }

    override fun update(node: ElementNode) {
        (node as ContextMenuNode).callback = callback
    }
}
