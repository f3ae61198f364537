package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: View visibilities of the new-chat FAB and the mark-all-as-read FAB. */
data class VisibilityEvent(@JvmField val newChatVisibility: Int, @JvmField val markAsReadVisibility: Int) : MainEvent()
