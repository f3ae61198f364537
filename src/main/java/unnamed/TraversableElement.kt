/*
 * Element that builds a node holding a traversable key, links it through a holder and a wrapper
 * that are passed to T0, and on update only replaces the key. Equality compares keys by identity.
 */
package unnamed

import java.lang.invoke.VarHandle

internal class TraversableElement : ts8() {

    var key: TraversableKey? = null

    override fun h(): ps8 {
        var n = TraversableNode()
        var e = key
        n.key = e

        var x = NodeHolder(4)
        x.node = n
        VarHandle.storeStoreFence()

        var y = NodeWrapper()
        y.holder = x
        n.T0(y)
        return n
    }

    override fun k(ps: ps8) {
        (ps as TraversableNode).key = key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is TraversableElement)
            return false
        return key === other.key
    }

    override fun hashCode(): Int = key!!.hashCode()
}
