/*
 * Element that creates a node holding a prefetch state and, on update, replaces the state on the
 * existing node instead of building a new one.
 */
package unnamed

import java.lang.invoke.VarHandle

internal class TraversablePrefetchStateElement : ts8() {

    var prefetchState: q77? = null

    override fun h(): ps8 {
        var n = rod()
        n.o = prefetchState
        VarHandle.storeStoreFence()
        return n
    }

    override fun k(ps: ps8) {
        (ps as rod).o = prefetchState
    }

    /**
     * Equality uses the state's own equals, so two distinct but equal states compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is TraversablePrefetchStateElement)
            return false
        if (prefetchState != other.prefetchState)
            return false
        return true
    }

    override fun hashCode(): Int = prefetchState!!.hashCode()

    override fun toString(): String =
        "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
}
