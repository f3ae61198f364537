/*
 * Runs upstream's collect through a wrapper built from the downstream collector and a shared value
 * slot that starts as UNINITIALIZED; upstream must be assigned before collect is called.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BufferedFlowCollector : ValueFlow {

  lateinit var upstream: ValueFlow

  override suspend fun collect(collector: ValueCollector) {
    val lastValue = Ref.ObjectRef<Any?>()
    lastValue.element = UNINITIALIZED

    val collectorWrapper = kotlinx.coroutines.flow.c(0)
    collectorWrapper.c = lastValue
    collectorWrapper.b_3 = collector
    upstream.collect(collectorWrapper)
  }
}
