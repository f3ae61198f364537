/*
 * Declares one handler call taking a focus state, a no-argument function and a continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

interface NodeSuspendingHandler : FocusStateBase {
    fun processNode(
        focusState: androidx.compose.ui.node.l,
        noArgFunction: () -> Any?,
        continuation: Continuation<Any?>
    ): Any?
}
