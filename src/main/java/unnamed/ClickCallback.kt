package unnamed

/**
 * Click callback of the mention and push-to-talk views: receives the clicked value (a user, the
 * list of users for "@all", or the clicked view).
 */
fun interface ClickCallback {
    fun call(value: Any)
}
