package unnamed

/**
 * Told of selection changes of the message input (EditTextMelronix.onSelectionChanged).
 */
fun interface SelectionChangedListener {
    fun onSelectionChanged(selectionStart: Int, selectionEnd: Int)
}
