package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.view.Gravity
import com.melronix.persistance.models.Reaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector shared by many flows: mode picks which mapping every emitted value goes through.
 * Each mapper casts the value unchecked, so a flow must be paired with the mode for its element
 * type or the cast throws.
 */
class FlowMapper(@JvmField val mode: Int) : FlowCollector<Any?> {

    /** Collector that receives the mapped values. */
    lateinit var downstream: FlowCollector<Any?>

    /**
     * Each value is mapped and passed on in order within the caller's coroutine; a mapper that
     * returns without emitting drops that value.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            7 -> mapChatSelection(value)
            14 -> filterNonNull(value)
        }
    }

    private suspend fun mapChatSelection(value: Any?) {
        // Every section of a loaded selection is mapped with the same chat item mapper, keeping
        // each list's order.
        val result = when (val state = value as ChatSelectionDataState) {
            is ChatSelectionDataLoading -> ChatSelectionResultLoading
            is ChatSelectionDataLoaded -> ChatSelectionResultLoaded(
                state.items.map { ChatMappers.toChatItem(it) },
                state.unreadAlertChats.map { ChatMappers.toChatItem(it) },
                state.pinnedChats.map { ChatMappers.toChatItem(it) },
                state.regularChats.map { ChatMappers.toChatItem(it) },
                state.favouriteUnreadAlertChats.map { ChatMappers.toChatItem(it) },
                state.favouritePinnedChats.map { ChatMappers.toChatItem(it) },
                state.favouriteRegularChats.map { ChatMappers.toChatItem(it) },
                state.searchChats.map { ChatMappers.toChatItem(it) },
                state.searchFavouriteChats.map { ChatMappers.toChatItem(it) }
            )
        }
        downstream.emit(result)
    }

    private suspend fun filterNonNull(value: Any?) {
        // Null values are dropped; all others pass through unchanged.
        if (value != null) {
            downstream.emit(value)
        }
    }
}
