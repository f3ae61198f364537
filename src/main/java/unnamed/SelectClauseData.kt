/*
 * Holds one select clause: its object, its registration and result-processing functions, an
 * optional block and cancellation handler, a mutable result, and a selectIndex that is -1 until
 * set. dispose releases whatever result holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

public class SelectClauseData(
    public val instance: kotlinx.coroutines.selects.b,
    public val clauseObject: Any?,
    public val regFunc: Function3<*, *, *, *>,
    public val processResFunc: Function3<*, *, *, *>,
    key: ClauseParam?,
    public val block: SuspendLambda?,
    public val onCancellation: Function3<*, *, *, *>?,
) {
    public var result: Any? = null
    public val key: Any? = key
    public var selectIndex: Int = -1

    /**
     * A Selectable result is told that its slot at selectIndex is cancelled, and nothing more is
     * done. A DisposableHandle result is disposed. Any other result, including null, is left
     * alone.
     */
    public fun dispose() {
        val result = this.result
        if (result is Selectable) {
            result.onSlotCancelled(selectIndex, instance.a)
            return
        }
        (result as? DisposableHandle)?.dispose()
    }
}
