package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.chat.presentation.chatselection.components.ChatsListsWithTabsLambda
import com.melronix.components.utils.AvatarUtils
import com.melronix.messenger.R

/**
 * The chat lists of the chat selection sheet (SelectChatSuccessState; the lost ChatsListsWithTabs,
 * whose tab click is ChatsListsWithTabsLambda): an all / favourites tab row over a pager. With a
 * blank query a page lists its unread alert, pinned and regular chats, otherwise the search results
 * of that tab. A tap on a chat selects it (onChatClick(chatId, true) = ChatClickCallback: the sheet's
 * select intent); a selected chat is removed through its chip.
 */
object ViewUtils2 {
    @JvmStatic
    @Composable
    fun chatLists(
        avatarLoader: AvatarUtils?,
        unreadAlertChats: List<InputState>,
        pinnedChats: List<InputState>,
        regularChats: List<InputState>,
        favouriteUnreadAlertChats: List<InputState>,
        favouritePinnedChats: List<InputState>,
        favouriteRegularChats: List<InputState>,
        searchChats: List<InputState>,
        searchFavouriteChats: List<InputState>,
        query: String,
        onChatClick: (String, Boolean) -> Unit
    ) {
        val pagerState = rememberPagerState(pageCount = { 2 })
        val scope = rememberCoroutineScope()
        val onTabClick = remember(pagerState, scope) {
            ChatsListsWithTabsLambda().also {
                it.tabState = pagerState
                it.scope = scope
            }
        }
        TabRow(selectedTabIndex = pagerState.currentPage) {
            listOf(R.string.all_filter, R.string.favourites_filter).forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { onTabClick.invoke(index) },
                    text = { Text(stringResource(title)) }
                )
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val chats = if (query.isBlank()) {
                if (page == 0) unreadAlertChats + pinnedChats + regularChats
                else favouriteUnreadAlertChats + favouritePinnedChats + favouriteRegularChats
            } else {
                if (page == 0) searchChats else searchFavouriteChats
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(chats) { chat ->
                    Text(
                        text = chat.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onChatClick(chat.id, true) }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                }
            }
        }
    }
}
