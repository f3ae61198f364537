package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface NodeSuspendingHandler : FocusStateBase {
    /**
     * The continuation is passed explicitly, so the result comes back untyped as Any?.
     */
    fun processNode(
        focusState: androidx.compose.ui.node.l,
        noArgFunction: () -> Any?,
        continuation: ContinuationImpl
    ): Any?
}
