package unnamed

/** A one-argument callback (CustomMenuView reports the clicked item's position through it). */
fun interface Callback1<T> {
    fun invoke(value: T)
}
