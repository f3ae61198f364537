package com.melronix.messenger.inbox.forward

import androidx.lifecycle.viewModelScope
import unnamed.GetChatsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ChatItem
import unnamed.ForwardListItem
import unnamed.ForwardListState
import unnamed.GroupTag

private const val ALERTS = "ALERTS"
private const val PINNED = "PINNED"
private const val REGULAR = "REGULAR"

@HiltViewModel
class ForwardListViewModel
@Inject
constructor(
    private val useCase: GetChatsUseCase
) : BaseViewModel() {

    private val defaultDispatcher = Dispatchers.Default

    /**
     * Chat items list the user can see in the UI, grouped by their tag and built from the filtered
     * chats of [query] and [tabs].
     */
    val items = mutableSetOf<ForwardListItem>()

    /**
     * Whether the list is loaded for the first time.
     */
    var isFirstLoad: Boolean = true

    /**
     * Query entered by the user, by default it's empty.
     */
    var query: String = ""

    /**
     * Tab selected by the user, by default [TabsItem.ALL].
     */
    var tabs: TabsItem = TabsItem.ALL
    private val pinned = mutableListOf<ForwardListItem>()
    private val regular = mutableListOf<ForwardListItem>()
    private val alerts = mutableListOf<ForwardListItem>()
    private val _uiState = MutableStateFlow<ForwardListState>(ForwardListState.Loading)

    private val selectedChats = mutableSetOf<String>()

    /** Emits the state of the forward list to display in the UI */
    val uiState = _uiState

    /**
     * Get the filtered chats list (pinned, regular and alerts) from [GetChatsUseCase] on the
     * default dispatcher.
     *
     * Build the [items] with the filtered items and then emit the new state through [_uiState].
     */
    private fun setState(selectedChatIDs: List<String>, updateHighlight: Boolean = false) {
        // The filtering and grouping run off the main thread, and each call launches its own
        // coroutine.
        viewModelScope.launch(defaultDispatcher) {
            val dataItems = useCase.getFiltered(query, tabs.id)
            // Selected IDs that no longer match a chat in the filtered result are dropped, so a
            // highlight never points at a hidden chat.
            val currentSelected = selectedChatIDs.filter { id ->
                dataItems.any { it is ChatItem && it.chat.id == id }
            }
            // Without the flag the stored selection stays as it was, even when some selected chats
            // are filtered out.
            if (updateHighlight) {
                selectedChats.clear()
                selectedChats.addAll(currentSelected)
            }
            // buildItems refills the alerts, pinned and regular lists that the state update below
            // copies.
            dataItems.buildItems().also {
                _uiState.update {
                    // The lists are copied into a new list, so later clearing of the group lists
                    // does not change an emitted state.
                    val fullState = mutableListOf<ForwardListItem>()
                    // The order is alerts, then pinned, then regular, and each non-empty group
                    // starts with its header.
                    fullState.run {
                        addAll(alerts)
                        addAll(pinned)
                        addAll(regular)
                    }
                    ForwardListState.Content(fullState)
                }
            }
        }
    }

    /**
     * Save and bind the items into the [Set], each group headed by its [GroupTag].
     */
    private fun List<ForwardListItem>.buildItems() = items.also { set ->
        alerts.clear()
        pinned.clear()
        regular.clear()
        // Everything is cleared first, so a rebuild never keeps items or headers from an earlier
        // query or tab.
        set.clear()
        // Only ChatItem entries are sorted into groups, and any other item type from the use case
        // is dropped.
        forEach { chat ->
            if (chat is ChatItem) {
                when (chat.groupTag) {
                    ChatItem.GroupTag.PINNED -> pinned.add(chat)
                    ChatItem.GroupTag.ALERTS -> alerts.add(chat)
                    ChatItem.GroupTag.REGULAR -> regular.add(chat)
                }
            }
        }

        // A header is added only for a non-empty group, so an empty group shows no heading.
        if (alerts.isNotEmpty()) {
            alerts.add(0, GroupTag(ALERTS).apply { title = ALERTS })
            set.addAll(alerts)
        }
        if (pinned.isNotEmpty()) {
            pinned.add(0, GroupTag(PINNED).apply { title = PINNED })
            set.addAll(pinned)
        }

        if (regular.isNotEmpty()) {
            regular.add(0, GroupTag(REGULAR).apply { title = REGULAR })
            set.addAll(regular)
        }
    }

    // The current selection is copied first, because setState may clear and refill the set it came
    // from.
    fun refreshState(updateHighlight: Boolean) {
        setState(selectedChats.toList(), updateHighlight)
    }
}
