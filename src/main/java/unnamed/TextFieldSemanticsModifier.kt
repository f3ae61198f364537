/*
 * Modifier element carrying a text field's text, value, selection state, flags, offset mapping,
 * manager, IME options and focus handle into a TextFieldSemanticsNode. create copies every field
 * onto a new node and stores in the manager's g a SemanticsNodeAction that refers to that node.
 * update first records the node's enabled, isPassword, imeOptions and manager, then overwrites
 * every field, asks for a semantics refresh when a flag or the IME options changed or the
 * selection is not collapsed, and installs a new action only when a different manager instance
 * arrives. All lateinit fields must be set before create, update, equals or hashCode run.
 */
package unnamed

import androidx.compose.foundation.text.selection.f

internal class TextFieldSemanticsModifier : NodeElement() {
    lateinit var transformedText: TextValue2
    lateinit var value: EditResult2
    lateinit var state: SelectionHandleState
    @JvmField var enabled = false
    @JvmField var isPassword = false
    lateinit var offsetMapping: ItemMetrics2
    lateinit var manager: f
    lateinit var imeOptions: ImeSettings
    lateinit var focusRequester: FocusHandle

    override fun create(): ElementNode {
        val node = TextFieldSemanticsNode()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        val action = SemanticsNodeAction(4)
        action.node = node
        manager.g = action

        return node
    }

    override fun update(node: ElementNode) {
        val semanticsNode = node as TextFieldSemanticsNode
        // These are read before the fields are overwritten; reading them afterwards would make
        // every comparison below see equal values.
        val previousEnabled = semanticsNode.enabled
        val previousIsPassword = semanticsNode.isPassword
        val previousImeOptions = semanticsNode.imeOptions
        val previousManager = semanticsNode.manager
        semanticsNode.transformedText = transformedText
        semanticsNode.value = value
        semanticsNode.state = state
        semanticsNode.enabled = enabled
        semanticsNode.isPassword = isPassword
        semanticsNode.offsetMapping = offsetMapping
        semanticsNode.manager = manager
        semanticsNode.imeOptions = imeOptions
        semanticsNode.focusRequester = focusRequester
        // A non-collapsed selection refreshes semantics on every update, even when no flag
        // changed.
        if (enabled != previousEnabled || enabled != previousEnabled || imeOptions != previousImeOptions ||
            isPassword != previousIsPassword || !TextRanges.isCollapsed(value.selection)
        ) {
            SemanticsUpdates.invalidate(semanticsNode)
        }
        // Compared by identity, as in equals: an equal but distinct manager instance still gets
        // its own action bound to this node.
        if (manager !== previousManager) {
            val action = SemanticsNodeAction(4)
            action.node = semanticsNode
            manager.g = action
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldSemanticsModifier) return false
        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        // state and manager compare by identity, the other fields by equals.
        if (state !== other.state) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        if (imeOptions != other.imeOptions) return false
        return focusRequester == other.focusRequester
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        // Constant term, matching the readOnly=false that toString reports.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(transformedText=$transformedText, value=$value, state=" +
            "$state, readOnly=false, enabled=$enabled, isPassword=$isPassword, offsetMapping=$offsetMapping, " +
            "manager=$manager, imeOptions=$imeOptions, focusRequester=$focusRequester)"
    }
}
