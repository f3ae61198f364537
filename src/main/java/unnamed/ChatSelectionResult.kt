package unnamed

import com.melronix.core.entities.IChat

/**
 * A result of the chat selection data (ChatSelectionViewModel's source flow). EventCollector case 6
 * maps it to the sheet's state: Loading -> ChatListLoading, Loaded -> ChatListSuccess (each section
 * through ChatItemMapper.toUiModel), Error -> ChatListError.
 */
sealed interface ChatSelectionResult

data object ChatSelectionResultLoading : ChatSelectionResult

/**
 * The nine chat sections of the sheet, in ChatListSuccess's order: the selected chats, the unread
 * alert / pinned / regular chats, the same three among the favourites, and the search results in
 * all chats and in the favourites.
 */
class ChatSelectionResultLoaded(
    val firstSection: List<IChat>,
    val secondSection: List<IChat>,
    val thirdSection: List<IChat>,
    val fourthSection: List<IChat>,
    val fifthSection: List<IChat>,
    val sixthSection: List<IChat>,
    val seventhSection: List<IChat>,
    val eighthSection: List<IChat>,
    val ninthSection: List<IChat>
) : ChatSelectionResult

data object ChatSelectionResultError : ChatSelectionResult
