package unnamed

/** An entry that owns a resource; IllegalStateHelper's consumer releases it. */
interface ReleasableEntry {
    val resource: Resource

    fun interface Resource {
        fun release()
    }
}

/** Holds the items that IllegalStateHelper kind 11 copies into an immutable list. */
interface ItemsHolder {
    val items: Collection<Any>
}

/** An item compared by IllegalStateHelper's isSame: by matches, or by whether one contains the other's key. */
interface MatchItem {
    fun matches(other: MatchItem): Boolean

    fun contains(key: Any?): Boolean

    fun key(): Any?
}

/** Tells whether two items are the same. */
interface ItemEquivalence {
    fun isSame(first: MatchItem, second: MatchItem): Boolean
}

/** Tells whether two items match. */
interface ItemMatcher {
    fun isSame(first: MatchItem, second: MatchItem): Boolean
}

/** Hands one change of an item (added, removed, changed) or a reset to a target. */
interface ItemEventDispatcher {
    fun dispatch(target: ItemEventTarget, item: Any?, flag: Boolean)
}

/** Receives the item changes an ItemEventDispatcher hands on. */
interface ItemEventTarget {
    fun onAdded(item: Any?)

    fun onRemoved(item: Any?)

    fun onChanged(item: Any?)

    fun onReset()
}
