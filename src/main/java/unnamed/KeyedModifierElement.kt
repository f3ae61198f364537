/*
 * Element that creates and updates a node carrying a semantics key. Equality and hash depend only
 * on the key, so two elements with equal keys count as the same.
 */
package unnamed

internal class KeyedModifierElement : ts8() {

    var key: SemanticsKey? = null

    override fun h(): ps8 {
        val w = androidx.compose.foundation.f.w
        return androidx.compose.foundation.f(key, 1, null)
    }

    override fun k(ps: ps8) {
        (ps as androidx.compose.foundation.f).X0(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is KeyedModifierElement)
            return false
        if (key != other.key)
            return false
        return true
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }
}
