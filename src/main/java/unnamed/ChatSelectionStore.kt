package unnamed

import com.melronix.core.ChatsHandler
import com.melronix.core.entities.IChat
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

// The data layer of the chat selection sheet (ChatSelectionViewModel and its OnIntent*Lambda
// bodies): the store of the chat lists and the selection, the repository that exposes its state as
// a flow, and the use cases the view model holds. The chats come from the core ChatsHandler, as the
// forward list's do (ForwardListViewModel).

/** One chat of the selection lists: the chat, its id and title, and whether it is selected. */
data class ChatSelectionItem(
    val chat: IChat,
    val id: String,
    val title: String,
    val selected: Boolean
)

/**
 * The cached lists of the sheet: all chats and the favourites, each split into unread alert /
 * pinned / regular chats, and the lists the search shows (visibleAllChats, visibleFavouriteChats).
 */
class ChatSelectionLists {
    var allChats: List<ChatSelectionItem> = emptyList()
    var favouriteChats: List<ChatSelectionItem> = emptyList()
    var allChatsSplitFirst: List<ChatSelectionItem> = emptyList()
    var allChatsSplitSecond: List<ChatSelectionItem> = emptyList()
    var allChatsSplitThird: List<ChatSelectionItem> = emptyList()
    var favouriteChatsSplitFirst: List<ChatSelectionItem> = emptyList()
    var favouriteChatsSplitSecond: List<ChatSelectionItem> = emptyList()
    var favouriteChatsSplitThird: List<ChatSelectionItem> = emptyList()
    var visibleAllChats: List<ChatSelectionItem> = emptyList()
    var visibleFavouriteChats: List<ChatSelectionItem> = emptyList()
}

/** The store's state: loading until the first selection is published, then the nine sections. */
sealed interface ChatSelectionDataState

data object ChatSelectionDataLoading : ChatSelectionDataState

/**
 * A published selection: the selected chats (items) and the eight lists of the sheet, in the order
 * of the sheet's sections (ChatSelectionResultLoaded / ChatListSuccess).
 */
class ChatSelectionDataLoaded(
    val items: List<ChatSelectionItem>,
    val unreadAlertChats: List<ChatSelectionItem>,
    val pinnedChats: List<ChatSelectionItem>,
    val regularChats: List<ChatSelectionItem>,
    val favouriteUnreadAlertChats: List<ChatSelectionItem>,
    val favouritePinnedChats: List<ChatSelectionItem>,
    val favouriteRegularChats: List<ChatSelectionItem>,
    val searchChats: List<ChatSelectionItem>,
    val searchFavouriteChats: List<ChatSelectionItem>
) : ChatSelectionDataState

/**
 * Holds the sheet's lists and selection; the intent bodies change lists and then publish the
 * selection, which puts every list into the state at once. One store (and repository) must serve
 * the flow use case and the three intent use cases of a view model, or the sheet would show lists
 * that its intents never change.
 */
class ChatSelectionStore @Inject constructor(private val chatsHandler: Provider<ChatsHandler>) {
    val lists = ChatSelectionLists()

    val state = MutableStateFlow<ChatSelectionDataState>(ChatSelectionDataLoading)

    fun chatRepository(): ChatsHandler = chatsHandler.get()

    /** Publishes the selected chats together with the current lists. */
    fun publish(items: List<ChatSelectionItem>) {
        state.value = ChatSelectionDataLoaded(
            items,
            lists.allChatsSplitFirst,
            lists.allChatsSplitSecond,
            lists.allChatsSplitThird,
            lists.favouriteChatsSplitFirst,
            lists.favouriteChatsSplitSecond,
            lists.favouriteChatsSplitThird,
            lists.visibleAllChats,
            lists.visibleFavouriteChats
        )
    }

    companion object {
        /** The item of chat, selected when its id is among selectedIds. */
        fun toChatItem(chat: IChat, selectedIds: List<String>): ChatSelectionItem =
            ChatSelectionItem(chat, chat.chatId, chat.title.orEmpty(), chat.chatId in selectedIds)

        /** Splits chats into the unread alert chats, the pinned chats and the rest, in order. */
        fun splitChats(
            chats: List<IChat>,
            selectedIds: List<String>
        ): Triple<List<ChatSelectionItem>, List<ChatSelectionItem>, List<ChatSelectionItem>> {
            val unreadAlert = chats.filter { it.hasUnreadAlertMessages() }
            val pinned = chats.filter { !it.hasUnreadAlertMessages() && it.isPin() }
            val regular = chats.filter { !it.hasUnreadAlertMessages() && !it.isPin() }
            return Triple(
                unreadAlert.map { toChatItem(it, selectedIds) },
                pinned.map { toChatItem(it, selectedIds) },
                regular.map { toChatItem(it, selectedIds) }
            )
        }

        /** items with the selected flag of chatId set to selected. */
        fun updateSelection(chatId: String, items: List<ChatSelectionItem>, selected: Boolean): List<ChatSelectionItem> =
            items.map { if (it.id == chatId) it.copy(selected = selected) else it }
    }
}

/**
 * Applies one chat's selection flag to a list of selection items (label 0, the only one built:
 * OnIntentSelectLambda, for each cached list).
 */
class SelectionUpdate(val label: Int) : (Any?) -> Any? {
    lateinit var chatId: String
    var selected = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: Any?): Any? =
        ChatSelectionStore.updateSelection(chatId, items as List<ChatSelectionItem>, selected)
}

/**
 * The repository of the chat selection: its target is the store, and flow the store's state mapped
 * to the domain result (DispatchingFlow 5 -> FlowMapper 7) that DispatchingFlow 6 turns into the
 * sheet's state.
 */
class ChatSelectionRepository @Inject constructor(val target: ChatSelectionStore) {
    val flow = DispatchingFlow(5).apply { source = target.state }
}

/** The chat selection flow use case (ChatSelectionViewModel's flowProvider): source is the repository. */
class ChatSelectionSource @Inject constructor(val source: ChatSelectionRepository)

/** A chat selection intent use case (pre-select, filter, select): delegate is the repository. */
class ChatSelectionUseCase @Inject constructor(val delegate: ChatSelectionRepository)

/** Maps a store item to the domain section entry (ChatSelectionResultLoaded's IChat lists). */
object ChatMappers {
    fun toChatItem(item: ChatSelectionItem): IChat = item.chat
}
