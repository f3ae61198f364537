/*
 * Casts the first argument to FloatStateTarget, calls prepare, then stores the second argument, a
 * Float, in target, which must be set first.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatStateSetter(@JvmField val index: Int): (Any?, Any?) -> Any? {
    lateinit var target: Ref.FloatRef

    override operator fun invoke(p1: Any?, p2: Any?): Any?
    = if (index == 0) {
        (p1 as FloatStateTarget).prepare()
        target.element = p2 as Float

        Unit
    } else {
        (p1 as FloatStateTarget).prepare()
        target.element = p2 as Float

        Unit
    }
}
