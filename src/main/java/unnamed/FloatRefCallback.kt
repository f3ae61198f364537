package unnamed

import kotlin.jvm.internal.Ref

// Subtracts each delta from the shared offset and passes the new offset on.
class FloatRefCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField
    var offsetRef: Ref.FloatRef? = null

    @JvmField
    var callback: ((Any?) -> Any?)? = null

    /**
     * Each delta is subtracted from the shared offset; for example, offset 5 and delta 2 pass 3 on
     * to the callback.
     */
    override fun invoke(delta: Any?): Any? {
        val b = offsetRef!!
        val c = callback
        b.element -= delta as Float
        c!!.invoke(b.element)
        return Unit
    }
}
