/*
 * Modifier element that builds a SelectedSemanticsNode carrying a selected flag plus text-field
 * holders, always with isEditable false and no processor. update re-runs semantics only when the
 * flag really changes, then pushes every other field regardless. In equals, selectionManager is
 * compared by identity, so a new lambda instance makes two elements unequal and leads to an
 * update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class FlaggedModifierElement(
    val flag: Boolean,
    val serviceAdapter: RequestContext2?,
    val textFieldState: EffectFactory?,
    val enabled: Boolean,
    val focusState: FocusStateHolder,
    private val selectionManager: () -> Any?
) : ModifierNodeElement<SelectedSemanticsNode>() {
    override fun create(): SelectedSemanticsNode {
        return SelectedSemanticsNode(
            serviceAdapter = serviceAdapter,
            textFieldState = textFieldState,
            isEditable = false,
            enabled = enabled,
            processor = null,
            focusState = focusState,
            selectionManager = selectionManager
        ).apply {
            selected = flag
        }
    }

    override fun update(node: SelectedSemanticsNode) {
        // This guard skips semantics invalidation when the flag is unchanged, for example true
        // replaced by true.
        if (node.selected != flag) {
            node.selected = flag
            node.invalidateSemantics()
        }

        node.updateFields(
            serviceAdapter = serviceAdapter,
            textFieldState = textFieldState,
            isEditable = false,
            enabled = enabled,
            processor = null,
            focusState = focusState,
            selectionManager = selectionManager
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlaggedModifierElement) return false
        return flag == other.flag &&
                serviceAdapter == other.serviceAdapter &&
                textFieldState == other.textFieldState &&
                enabled == other.enabled &&
                focusState == other.focusState &&
                selectionManager === other.selectionManager
    }

    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = 31 * result + (serviceAdapter?.hashCode() ?: 0)
        result = 31 * result + (textFieldState?.hashCode() ?: 0)
        // isEditable is fixed at false, so this term adds the same value for every element; equals
        // needs no matching check.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focusState.hashCode()
        result = 31 * result + selectionManager.hashCode()
        return result
    }
}
