package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.melronix.messenger.inbox.forward.ForwardScreenKt

/**
 * The LazyColumn content of the forward screen's chat list (ForwardScreenKt.ForwardChatList builds
 * and remembers it): the All/Favourites tab row first, then one ForwardScreenKt.ChatItem row per
 * chat of the selected tab.
 */
class TabsListContent : (LazyListScope) -> Unit {
    /** The chat rows (ChatItemData) of the selected tab (the forward state's chats). */
    @JvmField
    var items: List<*>? = null

    /** The two TabItems, All then Favourites. */
    @JvmField
    var tabs: List<*>? = null

    /** Gets the picked tab's index (ContactListTabCallback: 0 All, 1 Favourites; loads that list). */
    @JvmField
    var content: ((Any?) -> Any?)? = null

    /** The selected tab index, remembered by ForwardChatList. */
    @JvmField
    var selectedState: MutableState<Any?>? = null

    /** How many chats are picked; handed in, nothing in the list shows it. */
    @JvmField
    var selectedCount: Int = 0

    /** Load more (ContactListLoadMoreCallback: loads only while the first load is pending). */
    @JvmField
    var tabsFilter: (() -> Any?)? = null

    /** A chat row was tapped: gets the row's ChatItemData (the screen's pick handler). */
    @JvmField
    var onTabSelected: ((Any?) -> Any?)? = null

    override fun invoke(scope: LazyListScope) {
        val items = items!!
        val tabs = tabs!!
        val content = content!!
        val selectedState = selectedState!!
        val tabsFilter = tabsFilter!!
        val onTabSelected = onTabSelected!!
        scope.item {
            // Picking a tab stores its index, then reports it.
            ComposeListUtils.EmojiList(tabs, selectedState.value as Int, { index: Any? ->
                selectedState.value = index
                content.invoke(index)
            }, currentComposer, 0)
        }
        scope.items(items.size) { index ->
            ForwardScreenKt.ChatItem(items[index] as ChatItemData, onTabSelected, currentComposer, 0)
            // Reaching the last row asks for more.
            if (index == items.size - 1) {
                LaunchedEffect(Unit) { tabsFilter.invoke() }
            }
        }
    }
}
