package unnamed

/**
 * What StringFormatter.resetAndSet works on: its target is cleared before the new value is
 * applied with update. resetAndSet is the only user.
 */
interface SizeSource {
    fun target(): MutableCollection<*>

    fun update(value: Long)
}
