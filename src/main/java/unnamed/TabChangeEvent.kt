package unnamed

import com.melronix.messenger.main.MainEvent

/**
 * Main screen event: switch to the tab with the Tabs ordinal tabIndex at sub-tab position; extra
 * is handed to the settings callback (the unread chats count for the chats tab, 0 otherwise).
 */
data class TabChangeEvent(@JvmField val position: Int, @JvmField val tabIndex: Int, @JvmField val extra: Int) : MainEvent()
