@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

public class FlowOperator<T>(
  public val _shared: Int,
) : FlowCollector<T> {

  public lateinit var downstream: FlowCollector<T>
  public lateinit var predicate: suspend (T) -> Any?

  /**
   * Emits a new value to [downstream].
   *
   * In mode 0 the value is forwarded only while [predicate] returns true; otherwise
   * [AbortFlowException] is thrown to abort collection. In any other mode [predicate]
   * is run as an action for the value before it is forwarded.
   */
  public override suspend fun emit(value: T) {
    when (_shared) {
      // The predicate result is cast to Boolean, so in mode 0 it must return a Boolean or the cast
      // throws.
      0 -> if (predicate(value) as Boolean) {
        downstream.emit(value)
      } else {
        throw AbortFlowException(this)
      }
      else -> {
        // The action's return value is ignored; only a thrown exception stops forwarding.
        predicate(value)
        downstream.emit(value)
      }
    }
  }
}
