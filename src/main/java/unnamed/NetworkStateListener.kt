package unnamed

/**
 * The main screen's own callbacks that MainActivity declares beside the handler listeners: the
 * end of a sync, a handled event, the error notice, clearing the search and the connection
 * status shown in the top bar.
 */
interface NetworkStateListener {
    fun onSyncFinished()

    fun onHandled()

    fun showErrorNotification()

    fun clearSearch()

    fun setConnectionStatus(connected: Boolean)
}
