package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.node.ModifierNodeElement

/**
 * LoginTextField's focus modifier (AuthScreenComposables): reports each change of the field's focus
 * state to [callback], as foundation's Modifier.onFocusChanged does. The caller sets [callback]
 * before the element is attached.
 */
class TextFieldModifierHolder : ModifierNodeElement<TextFieldModifierHolder.Node>() {
    @JvmField
    var callback: ((FocusState) -> Unit)? = null

    override fun create(): Node = Node(callback!!)

    override fun update(node: Node) {
        node.callback = callback!!
    }

    override fun equals(other: Any?): Boolean =
        other is TextFieldModifierHolder && other.callback === callback

    override fun hashCode(): Int = callback.hashCode()

    class Node(var callback: (FocusState) -> Unit) : Modifier.Node(), FocusEventModifierNode {
        private var last: FocusState? = null

        override fun onFocusEvent(focusState: FocusState) {
            if (last != focusState) {
                last = focusState
                callback(focusState)
            }
        }
    }
}
