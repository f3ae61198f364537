/*
 * Element that gives a TextFieldModifierNode a service adapter of type a, the legacy text-field
 * state and a selection manager. create only sets these fields. update, on an attached node, first
 * calls c() and then j(node) on the node's current session. It then installs the new adapter and
 * stores the node in the adapter's field a, which has to be null just before that.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.a
import androidx.compose.foundation.text.selection.f
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.ModifierNodeElement

internal class LegacyAdaptingPlatformTextInputModifier(
    private var serviceAdapter: a,
    private var legacyTextFieldState: TextFieldDecoratorModifierNode,
    private var textFieldSelectionManager: f
) : ModifierNodeElement<TextFieldModifierNode>() {
    override fun create(): TextFieldModifierNode {
        return TextFieldModifierNode().also {
            it.inputSession = serviceAdapter
            it.textLayoutState = legacyTextFieldState
            it.selectionRegistrar = textFieldSelectionManager
            // The node gets a fresh state holding null when it is created; update never replaces
            // it, so the holder stays the same across updates.
            it.stateHolder = mutableStateOf(null)
        }
    }

    override fun update(node: TextFieldModifierNode) {
        // On a detached node both guarded steps are skipped: only the fields are replaced, and the
        // adapter's field a is left alone.
        if (node.isAttached) {
            node.inputSession.c()
            node.inputSession.j(node)
        }
        node.inputSession = serviceAdapter
        if (node.isAttached) {
            val previous = serviceAdapter.a
            // Checked before the assignment, so a non-null value reaches illegalState while the
            // adapter still holds its earlier node.
            if (previous != null) {
                PreconditionErrors.illegalState("Expected textInputModifierNode to be null")
            }
            serviceAdapter.a = node
        }
        node.textLayoutState = legacyTextFieldState
        node.selectionRegistrar = textFieldSelectionManager
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    /**
     * Compares the same three fields that hashCode mixes, using ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingPlatformTextInputModifier) return false

        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        if (textFieldSelectionManager != other.textFieldSelectionManager) return false

        return true
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(" +
                "serviceAdapter=$serviceAdapter, " +
                "legacyTextFieldState=$legacyTextFieldState, " +
                "textFieldSelectionManager=$textFieldSelectionManager" +
                ")"
    }
}
