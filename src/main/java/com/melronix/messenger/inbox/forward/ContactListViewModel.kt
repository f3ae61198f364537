package com.melronix.messenger.inbox.forward

import androidx.lifecycle.viewModelScope
import com.melronix.core.entities.IChat
import unnamed.GetChatsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import unnamed.ChatItemData
import unnamed.ForwardState
import unnamed.ForwardStateEmpty
import unnamed.ForwardStateFavourites
import unnamed.ForwardStateLoading
import unnamed.ForwardStateTabsAll

@HiltViewModel
class ForwardListViewModel
@Inject
constructor(
    private val useCase: GetChatsUseCase
) : ViewModel() {

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Chat rows the user can see in the UI, built from the filtered chats of [query] and
     * [selectedTab].
     */
    val items = mutableListOf<ChatItemData>()

    /**
     * Whether the list is loaded for the first time.
     */
    @JvmField
    var isFirstLoad: Boolean = true

    /**
     * Query entered by the user, by default it's empty.
     */
    @JvmField
    var query: String = ""

    /**
     * Tab selected by the user, by default [TabsItem.ALL].
     */
    @JvmField
    var selectedTab: TabsItem = TabsItem.ALL
    private val _uiState = MutableStateFlow<ForwardState>(ForwardStateLoading.instance)

    @JvmField
    val selectedChats = mutableSetOf<String>()

    /** Emits the state of the forward list to display in the UI (ForwardScreenKt.ForwardScreen) */
    @JvmField
    val state: StateFlow<ForwardState> = _uiState
    val uiState = _uiState

    /**
     * Get the filtered chats list of [query] and [selectedTab] on the default dispatcher.
     *
     * Build the [items] with the filtered chats and then emit the new state through [_uiState].
     */
    private fun setState(selectedChatIDs: List<String>, updateHighlight: Boolean = false) {
        // The filtering runs off the main thread, and each call launches its own coroutine.
        viewModelScope.launch(dispatcher) {
            loadState(selectedChatIDs, updateHighlight)
        }
    }

    private fun loadState(selectedChatIDs: List<String>, updateHighlight: Boolean): Unit = synchronized(selectedChats) {
        val dataItems = filteredChats()
        // Selected IDs that no longer match a chat in the filtered result are dropped, so a
        // highlight never points at a hidden chat.
        val currentSelected = selectedChatIDs.filter { id ->
            dataItems.any { it.chatId == id }
        }
        // Without the flag the stored selection stays as it was, even when some selected chats
        // are filtered out.
        if (updateHighlight) {
            selectedChats.clear()
            selectedChats.addAll(currentSelected)
        }
        dataItems.buildItems().also { rows ->
            _uiState.update { old ->
                // The rows are copied into a new list, so a later rebuild of [items] does not
                // change an emitted state.
                val fullState = rows.toList()
                val loading = (old as? ForwardStateTabsAll)?.loading
                    ?: (old as? ForwardStateFavourites)?.loading ?: false
                if (fullState.isEmpty() && query.isEmpty() && selectedTab == TabsItem.ALL) {
                    ForwardStateEmpty.instance
                } else if (selectedTab == TabsItem.FAVOURITE) {
                    ForwardStateFavourites(fullState, query, loading, selectedChats.size)
                } else {
                    ForwardStateTabsAll(fullState, query, loading, selectedChats.size)
                }
            }
        }
    }

    /** The chats of the selected tab; a non-empty [query] searches them by title. */
    private fun filteredChats(): List<IChat> {
        val chatsHandler = useCase.chatsHandler
        val chats: List<IChat> = if (query.isEmpty()) {
            if (selectedTab == TabsItem.FAVOURITE) chatsHandler.favouriteChats else chatsHandler.allChats
        } else {
            chatsHandler.searchChats(query).filter { selectedTab == TabsItem.ALL || it.favourite == true }
        }
        return chats
    }

    /**
     * Save and bind the rows into [items]: title, teaser as the subtitle, favourite star.
     */
    private fun List<IChat>.buildItems() = items.also { list ->
        // Everything is cleared first, so a rebuild never keeps rows from an earlier query or tab.
        list.clear()
        forEach { chat ->
            val teaser = chat.teaser
            // The row draws its subtitle as text; a chat without a teaser shows it empty.
            list.add(ChatItemData(chat, chat.title, teaser ?: "", !teaser.isNullOrEmpty(), chat.favourite == true))
        }
    }

    /** Shows or hides the loading indicator of the tab states. */
    fun setLoading(loading: Boolean) {
        _uiState.update {
            when (it) {
                is ForwardStateTabsAll -> ForwardStateTabsAll(it.chats, it.query, loading, it.selectedCount)
                is ForwardStateFavourites -> ForwardStateFavourites(it.chats, it.query, loading, it.selectedCount)
                else -> it
            }
        }
    }

    /** The All tab was picked (ContactListTabCallback): emits its list. */
    suspend fun openAllTab() = withContext(dispatcher) { loadState(synchronized(selectedChats) { selectedChats.toList() }, false) }

    /** The Favourites tab was picked (ContactListTabCallback): emits its list. */
    suspend fun openFavouriteTab() = withContext(dispatcher) { loadState(synchronized(selectedChats) { selectedChats.toList() }, false) }

    /** Loads the list while [isFirstLoad] is set (ContactListLoadMoreCallback); all chats are local, so one load is the whole list. */
    suspend fun loadMoreItems() = withContext(dispatcher) {
        loadState(synchronized(selectedChats) { selectedChats.toList() }, false)
        isFirstLoad = false
    }

    /** Started by the screen for the LoadChat state: loads the list of the selected tab. */
    suspend fun loadChat() = withContext(dispatcher) { loadState(synchronized(selectedChats) { selectedChats.toList() }, true) }

    // The current selection is copied first, because setState may clear and refill the set it came
    // from.
    fun refreshState(updateHighlight: Boolean) {
        setState(synchronized(selectedChats) { selectedChats.toList() }, updateHighlight)
    }

    companion object {
        /** Emits the state again for the given selection (e.g. after the query is cleared). */
        @JvmStatic
        fun emitState(viewModel: ForwardListViewModel, selectedChatIDs: List<String>) {
            viewModel.setState(selectedChatIDs)
        }
    }
}
