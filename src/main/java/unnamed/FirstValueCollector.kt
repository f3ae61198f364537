/*
 * Captures the first value a flow emits into holder, which must be set before collection, then
 * throws AbortFlowException carrying itself so the flow stops; both index branches behave
 * identically.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Stores the emitted value in [holder] and aborts the flow.
 */
class FirstValueCollector(
    val _index: Int,
) : ValueCollector {
    lateinit var holder: Ref.ObjectRef<Any?>

    override suspend fun emit(value: Any?) {
        when (_index) {
            0 -> {
                holder.element = value
                throw AbortFlowException(this)
            }
            else -> {
                holder.element = value
                throw AbortFlowException(this)
            }
        }
    }
}
