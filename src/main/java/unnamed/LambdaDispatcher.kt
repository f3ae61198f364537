package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Recomposer.State
import com.swmansion.rnscreens.Screen.ActivityState
import com.swmansion.rnscreens.ScreenFragment
import com.melronix.core.ChatType
import com.melronix.core.store.LocalDataStore
import com.melronix.core.utils.Logger
import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel
import com.melronix.messenger.chat.chatscreen.ChatActivity
import com.melronix.messenger.directory.DirectoryFragment
import com.melronix.messenger.emergency.EmergencyAlertViewModel
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.reactions.ReactionsNotificationsActivity
import com.melronix.messenger.uicomponents.menu.SortType
import com.melronix.messenger.utils.Place
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel
import com.melronix.twandroid.Melronix
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Job
import androidx.compose.material3.SheetState
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import kotlin.Unit as InactiveNodeHandle
import androidx.compose.runtime.MutableState as SnapshotValueState
import com.google.android.material.appbar.AppBarLayout.LayoutParams as ScrollingLayoutParams
import androidx.compose.ui.layout.Placeable as MeasuredChild
import androidx.compose.ui.layout.Placeable.PlacementScope as PlacementContext
import androidx.compose.ui.graphics.TransformOrigin

class LambdaDispatcher(@JvmField val caseId: Int) : (Any?) -> Any? {

    // Fields used by inline expanded lambdas
    @JvmField
    var capturedThis: Any? = null
    @JvmField
    var capturedThis2: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        return when (caseId) {

            0 -> {
                val onChatItemClicked = capturedThis as (Any?) -> Any?
                val messageId = capturedThis2 as String

                val parentId = param as String
                val type = MessageRequest(messageId, parentId)
                onChatItemClicked.invoke(type)
                InactiveNodeHandle
            }

            1 -> {
                val onChatItemClicked = capturedThis as (Any?) -> Any?
                val chatSource = capturedThis2 as ChatSource

                val chatId = param as String
                val chatId1 = (chatSource as ChatSourceAccessor).id
                val type = MessageParams(chatId1, chatId)
                onChatItemClicked.invoke(type)
                InactiveNodeHandle
            }

            2 -> {
                val currentPlace = capturedThis as PlaceState
                val emergencyAlertViewModel = capturedThis2 as PlaceOwner

                val place = param as Place
                currentPlace.place = place
                (emergencyAlertViewModel.viewModel as EmergencyAlertViewModel).sosPlace = place
                Logger.debug("c", "Location received: $place")
                InactiveNodeHandle
            }

            3 -> {
                val mainActivity = capturedThis as MainActivity
                val chatsTabPosition_FlowD = capturedThis2 as SnapshotValueState<Any?>

                val position = param as Int
                // The position is stored on the activity and pushed into the state flow before any
                // branch runs, so observers see the new tab even if a later step returns early.
                mainActivity.chatsTabPosition = position
                (chatsTabPosition_FlowD as SnapshotValueState<Any?>).value = position
                val currentTab = mainActivity.currentTab
                // The sub position is remembered per top level tab, so returning to chats or the
                // directory can restore the last selection.
                when (currentTab) {
                    com.melronix.messenger.main.Tabs.CHATS -> mainActivity.chatsSubPosition = position
                    com.melronix.messenger.main.Tabs.DIRECTORY -> mainActivity.directoryTabPosition = position
                    else -> {}
                }

                /**
                 * On tab switching, adjust the collapsing behaviour of the
                 * Toolbar
                 */
                val collapsingToolbarLayoutHelper = mainActivity.collapsingToolbar
                val params: ViewGroup.LayoutParams? = collapsingToolbarLayoutHelper.getLayoutParams()

                // Without layout params the cast to the app bar params would fail, so the handler
                // stops here and returns null instead of the usual handle.
                if (params == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.google.android.material.appbar.AppBarLayout.LayoutParams")
                    return null
                }

                val params1 = params as ScrollingLayoutParams
                // Flag value 5 is applied on every tab change, so each tab starts with the same
                // toolbar collapsing behaviour.
                params1.scrollFlags = 5
                collapsingToolbarLayoutHelper.setLayoutParams(params1)

                /**
                 * The offset shifts the following directory tab positions by one
                 * when the federated search tab is shown
                 */
                val tabsOffset = if (mainActivity.localDataStore.isFederatedSearchEnabled()) 1 else 0
                when {
                    (mainActivity.currentTab == com.melronix.messenger.main.Tabs.CHATS) && (position == 0) -> {
                        // Pending removals are cleared before changing the chat type so the
                        // refreshed list is not filtered by stale removals.
                        with(mainActivity.getChatsFragment()) {
                            clearPendingRemovals()
                            chatType = ChatType.ALL
                            isChatListScrolling = 1
                            refreshChats()
                            chatsAdapter?.refresh()
                        }
                        // The current query is reapplied after the refresh so a filter survives
                        // switching between chat categories.
                        mainActivity.getChatsFragment().search(mainActivity.searchQuery, true)
                        mainActivity.mainViewModel.chatsTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.CREATE_CHAT)
                    }

                    (mainActivity.currentTab == com.melronix.messenger.main.Tabs.CHATS) && (position == 1) -> {
                        mainActivity.mainViewModel.chatsTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.CREATE_CHAT)
                        mainActivity.getChatsFragment().search(mainActivity.searchQuery, true)
                        mainActivity.getChatsFragment().showFavourites()
                    }

                    (mainActivity.currentTab == com.melronix.messenger.main.Tabs.CHATS) && (position == 2) -> {
                        with(mainActivity.getChatsFragment()) {
                            clearPendingRemovals()
                            chatType = ChatType.UNREAD
                            isChatListScrolling = 1
                            refreshChats()
                            chatsAdapter?.refresh()
                        }
                        mainActivity.mainViewModel.chatsTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.HIDDEN)
                        mainActivity.getChatsFragment().search(mainActivity.searchQuery, true)
                    }

                    (mainActivity.currentTab == com.melronix.messenger.main.Tabs.CHATS) && (position == 3) -> {
                        with(mainActivity.getChatsFragment()) {
                            clearPendingRemovals()
                            chatType = ChatType.ARCHIVED
                            isChatListScrolling = 1
                            refreshChats()
                            chatsAdapter?.refresh()
                        }
                        mainActivity.mainViewModel.chatsTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.HIDDEN)
                        mainActivity.getChatsFragment().search(mainActivity.searchQuery, true)
                    }

                    (mainActivity.currentTab == com.melronix.messenger.main.Tabs.DIRECTORY) && (position == 0) -> {
                        mainActivity.mainViewModel.selectDirectoryTab(position)
                    }

                    mainActivity.localDataStore.isFederatedSearchEnabled() && (mainActivity.currentTab == com.melronix.messenger.main.Tabs.DIRECTORY) && (position == 1) -> {
                        mainActivity.getDirectoryFragment().showFederatedSearch()
                        mainActivity.mainViewModel.directoryTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.HIDDEN)
                        mainActivity.circleMembersRouter.configure(true, false, true)
                        // Federated search occupies position 1 only when enabled, so this branch
                        // must come before the contact list check.
                        mainActivity.federatedButton.setVisible(false)
                        mainActivity.getDirectoryFragment().search(mainActivity.searchQuery)
                    }

                    (mainActivity.currentTab == com.melronix.messenger.main.Tabs.DIRECTORY) && (position == 1 + tabsOffset) -> {
                        mainActivity.getDirectoryFragment().showContactList()
                        mainActivity.mainViewModel.directoryTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.HIDDEN)
                        mainActivity.circleMembersRouter.configure(true, false, true)
                        mainActivity.federatedButton.setVisible(false)
                        mainActivity.getDirectoryFragment().search(mainActivity.searchQuery)
                    }

                    (mainActivity.currentTab == com.melronix.messenger.main.Tabs.DIRECTORY) && (position == 2 + tabsOffset) -> {
                        val fragment = mainActivity.getDirectoryFragment()
                        val userHasFederatedCircles = Melronix.getInstance().getUsersHandler()
                            .userHasFederatedCircles()
                        val circlesFragment: DirectoryListFragment =
                            CirclesListFragment(userHasFederatedCircles, false, true)
                        // The filter is only applied for a non-empty query; an empty query leaves
                        // the new list unfiltered.
                        if (fragment.searchQuery.length > 0) {
                            circlesFragment.filter(fragment.searchQuery)
                        }
                        fragment.currentListFragment = circlesFragment
                        fragment.currentTab = DirectoryFragment.DirectoryTabs.CIRCLES
                        FragmentTransactions.replace(fragment.childFragmentManager, circlesFragment)
                        mainActivity.mainViewModel.directoryTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.HIDDEN)
                        mainActivity.federatedButton.setVisible(false)
                        mainActivity.getDirectoryFragment().search(mainActivity.searchQuery)
                    }

                    (mainActivity.currentTab == com.melronix.messenger.main.Tabs.DIRECTORY) && (position == 3 + tabsOffset) -> {
                        val fragment = mainActivity.getDirectoryFragment()
                        val botsFragment = BotsListFragment(0)
                        if (fragment.searchQuery.length > 0) {
                            botsFragment.filter(fragment.searchQuery)
                        }
                        fragment.currentListFragment = botsFragment
                        fragment.currentTab = DirectoryFragment.DirectoryTabs.BOTS
                        // The bots fragment is marked active only after the replace transaction
                        // has been requested.
                        FragmentTransactions.replace(fragment.childFragmentManager, botsFragment)
                        botsFragment.isActiveTab = true
                        mainActivity.mainViewModel.directoryTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.HIDDEN)
                        mainActivity.getDirectoryFragment().search(mainActivity.searchQuery)
                        mainActivity.federatedButton.setVisible(false)
                    }
                }
                // After the branch work, the chat list is scrolled to the top, or the directory is
                // told a tab was selected.
                when (mainActivity.currentTab) {
                    com.melronix.messenger.main.Tabs.CHATS -> {
                        val directoryCallbacks = mainActivity.getChatsFragment().listBinding
                        if (directoryCallbacks != null) {
                            directoryCallbacks.chatsList.scrollToPosition(0)
                        }
                    }

                    com.melronix.messenger.main.Tabs.DIRECTORY ->
                        mainActivity.getDirectoryFragment().onTabSelected()

                    else -> {}
                }

                mainActivity.mainViewModel.onTabChanged()

                /**
                 * Dismiss the Timeout Snackbar on screen tab change
                 */
                mainActivity.snackbar?.let { customSnackbar ->
                    customSnackbar.timeoutJob?.let { timer -> timer.cancel() }
                    customSnackbar.visibility = View.GONE
                }
                InactiveNodeHandle
            }

            4 -> {
                val dialogSortType = capturedThis as MainActivity
                val sortType = capturedThis2 as SortType

                val it = param as Int
                // Choice 0 means first name; any other value means last name.
                val sortType1 = if (it == 0) SortType.FIRST_NAME else SortType.LAST_NAME
                // Sorting and the stored preference are touched only when the choice differs from
                // the current sort type.
                if (sortType != sortType1) {
                    (dialogSortType.mainViewModel.dataStore.value as LocalDataStore)
                        .setFilterContactListCriteria(sortType1.name)
                    dialogSortType.pttChatsList.visibility = View.GONE
                    dialogSortType.layerView.visibility = View.GONE
                    dialogSortType.getDirectoryFragment().sortContacts(sortType1)
                }
                InactiveNodeHandle
            }

            5 -> {
                val message = capturedThis2 as ReactionItem
                val selectEndEmojiReward = capturedThis as (Any?) -> Any?

                val it = param as Emoji
                val type = EmojiRequest(message, it)
                selectEndEmojiReward.invoke(type)
                InactiveNodeHandle
            }

            11 -> {
                val state = capturedThis as ChatState
                val listener = capturedThis2 as ChatScreenListener

                CleanupDisposable(4).apply {
                    capturedThis = state
                    capturedThis2 = listener
                }
            }

            14 -> {
                val job: Job = capturedThis as ResultDeferred
                val baseContext = capturedThis2 as ListEvent

                val it = param as ContactClickListener
                // The deferred is completed before the event is handled, so anything waiting on it
                // resumes regardless of what the handler does.
                job.b(null)
                baseContext.handle(it)
                InactiveNodeHandle
            }

            18 -> {
                val charge = capturedThis as ComposeLambda2
                val source = capturedThis2 as LayoutSource

                charge.invoke(
                    (param as PrefetchTask).item,
                    source.current().value
                )
                InactiveNodeHandle
            }

            20 -> {
                val transform = capturedThis as EmojiIndexOwner
                val key = capturedThis2 as EmojiKey

                val token = param as EmojiMatch
                transform.index.add(token, key)
                InactiveNodeHandle
            }

            21 -> {
                val lifecycleOwner = capturedThis as LifecycleHost
                val profileViewModel = capturedThis2 as ProfileViewModel

                val observer = ProfileListener(3).apply { capturedThis = profileViewModel }
                lifecycleOwner.lifecycle.addObserver(observer)

                CleanupDisposable(5).apply {
                    capturedThis = lifecycleOwner
                    capturedThis2 = observer
                }
            }

            22 -> {
                val onOpenMembers = capturedThis as () -> Any?
                val resolvedTitle = capturedThis2 as ReactionReportViewModel

                val it = param as ReportIntent
                // Removing the user's own reaction opens the members view before the intent
                // reaches the view model.
                if (it is RemoveMyReactionIntent) onOpenMembers.invoke()
                resolvedTitle.handleIntent(it)
                InactiveNodeHandle
            }

            23 -> {
                val intent = capturedThis as ReactionsNotificationsActivity
                val source = capturedThis2 as String

                val chatId = param as String
                val intent1 = Intent(intent, ChatActivity::class.java)
                // Clearing the top with single top reuses an existing chat screen instead of
                // stacking a second one.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The captured string is the chat id and the clicked value is the message id.
                intent1.putExtra("CHAT_ID", source)
                intent1.putExtra("MESSAGE_ID", chatId)
                intent.startActivity(intent1)
                // This screen finishes after starting the chat so back navigation does not return
                // to it.
                intent.finish()
                InactiveNodeHandle
            }

            24 -> {
                val job = capturedThis as CancellableJob
                val pending = capturedThis2 as TrackedSet?

                job.complete(param)
                // The completed value is also recorded in the pending set when one was captured; a
                // null set skips this.
                pending?.add(param)
                InactiveNodeHandle
            }

            26 -> {
                val holder = capturedThis as PairStateHolder
                val combined = Ranges.combine(capturedThis2 as Bound, param as Bound)
                (holder.state as SnapshotValueState<Any?>).value = combined
                InactiveNodeHandle
            }

            27 -> {
                val holder = capturedThis as MixedStateHolder
                val combined = Ranges.combine(capturedThis2 as StartBound, param as Bound)
                (holder.state as SnapshotValueState<Any?>).value = combined
                InactiveNodeHandle
            }

            else -> {
                val canvas = capturedThis as ScrollDispatcher
                val animationState = capturedThis2 as androidx.compose.foundation.gestures.q

                val it = param as ScrollDelta
                // A reversed scroll negates the delta so dispatch always receives it in layout
                // direction.
                val reverseFactor = if (it.reverse) -1f else 1f
                val offset = it.offset
                // The delta is placed on the x axis for horizontal scrolling and on the y axis
                // otherwise, with the other axis zero.
                val pr = if (animationState.d == Orientation.Horizontal) OffsetMath.copyDefault(1, offset, 0f)
                else OffsetMath.copyDefault(2, offset, 0f)
                val finalPr = OffsetMath.times(pr, reverseFactor)

                canvas.dispatch(1, finalPr)
                InactiveNodeHandle
            }
        }
    }

}
