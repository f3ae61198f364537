// Library-internal cases moved out of unnamed.LambdaDispatcher: copies of material3 ModalBottomSheet, Compose SnapshotStateObserver, navigation NavController/NavHost, foundation offset/padding layout, LazyLayout pager item measure (18), Compose placement, Recomposer and react-native-screens internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import androidx.compose.runtime.Recomposer.State
import com.swmansion.rnscreens.Screen.ActivityState
import com.swmansion.rnscreens.ScreenFragment
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.compose.material3.SheetState
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.foundation.gestures.Orientation
import android.view.View
import android.view.ViewGroup
import com.melronix.core.ChatType
import com.melronix.messenger.directory.DirectoryFragment
import com.melronix.messenger.main.MainActivity
import com.melronix.core.store.LocalDataStore
import com.melronix.core.utils.Logger
import com.melronix.messenger.emergency.EmergencyAlertViewModel
import com.melronix.messenger.uicomponents.menu.SortType
import com.melronix.messenger.utils.Place
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.Job
import androidx.compose.runtime.MutableState
import com.google.android.material.appbar.AppBarLayout

/**
 * Runs one of many small callbacks, chosen by an integer case id, over two untyped captured fields
 * that act as the callback's closure and a single argument passed as param. Each branch casts
 * capturedThis, capturedThis2 and param to the types it expects. The branches place layout
 * children, set up graphics layers and semantics, build navigation options and back-stack entries,
 * track reads and invalidate dependent channels, record a shutdown error, switch main-screen tabs
 * and forward chat, emoji and sort selections. Both fields must be set to match the case id before
 * invoke is called. Most branches yield Unit, a few return a value, and an unknown id yields null.
 */
class LambdaDispatcherCases {
    /**
     * First captured value; each branch casts it to its own type, so a value that does not match
     * the case id throws ClassCastException when invoke runs.
     */
    var capturedThis: Any? = null
    /**
     * Second captured value, cast per branch just like capturedThis; a few branches (24 and 25)
     * accept null here.
     */
    var capturedThis2: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun invoke(caseId: Int, param: Any?): Any? {
        return when (caseId) {
            18 -> {
                val charge = capturedThis as ComposeLambda2
                val source = capturedThis2 as LayoutSource

                // Passes the prefetch task's item and the layout source's current value to the
                // captured two-argument lambda. The source is read at call time, not when the
                // fields were set.
                charge.invoke(
                    (param as PrefetchTask).item,
                    source.current().value
                )
                Unit
            }

            6 -> {
                val slider = capturedThis as SheetState
                val labelSize = capturedThis2 as androidx.compose.animation.core.a

                val it = param as LayerTransformScope
                // Reads the sheet offset through the captured SheetState; the offset and the
                // size-derived height together place the transform origin below.
                val offset = slider.d.j.f()
                // The height is stored in the lower 32 bits of the packed size
                val height = Float.fromBits((it.size and 0xFFFFFFFFL).toInt())
                // Scaling is skipped when either value is NaN or the height is zero, so the origin
                // division below never divides by zero.
                if (!offset.isNaN() && !height.isNaN() && height != 0f) {
                    val scale = (labelSize.d() as Number).toFloat()
                    it.setScaleX(androidx.compose.material3.k.d(it, scale))
                    it.setScaleY(androidx.compose.material3.k.e(it, scale))
                    // The vertical origin is measured relative to the layer height. For example,
                    // offset -100 and height 400 give (−100 + 400) / 400 = 0.75, three quarters of
                    // the way down the layer.
                    it.setTransformOrigin(TransformOrigin(0.5f, (offset + height) / height))
                }
                Unit
            }

            7 -> {
                val clip = capturedThis2 as String
                val clickable = capturedThis as () -> Any?

                val it = param as SemanticsChangeListener
                val u = androidx.compose.ui.semantics.d.u
                it.set(u, 1.0f)
                androidx.compose.ui.semantics.f.e(it, clip)
                // The click action wraps the captured lambda in a Callback3 created with id 22, so
                // a click runs that lambda through the same kind of case dispatch.
                it.set(
                    androidx.compose.ui.semantics.a.b,
                    ClickableAction(null, Callback3(22).apply { capturedThis = clickable })
                )
                Unit
            }

            8 -> {
                val mutate = capturedThis as PendingOpsCache
                val query = capturedThis2 as NavigationChannel

                // Records that param was read in connection with the captured channel, so case 9
                // can later mark that channel dirty when param changes.
                mutate.recordRead(query, param)
                Unit
            }

            9 -> {
                val scopeToChanges = capturedThis as Set<Any?>
                val downstreamCache = capturedThis2 as PendingOpsCache

                // Only changed objects that appear in the scope's change set are looked up; any
                // other param leaves the dirty set untouched.
                if (scopeToChanges.contains(param)) {
                    val navigationUpstream = downstreamCache.upstream
                    val downstreamDirtyNavigations = downstreamCache.dirtyChannels
                    // The upstream map holds either one NavigationChannel or a TrackedSet of them
                    // for each read object; a missing entry means nothing depends on param.
                    val upstreamChanges = navigationUpstream.get(param)
                    if (upstreamChanges != null) {
                        if (upstreamChanges is TrackedSet) {
                            val set: androidx.collection.f = upstreamChanges
                            val elements = set.b
                            val metadata = set.a
                            // The metadata array is walked in 64-bit groups of eight slot bytes up
                            // to lastIndex. With metadata of size 3, lastIndex is 1, so groups 0
                            // and 1 are scanned. With fewer than two words nothing is scanned.
                            val lastIndex = metadata.size - 2
                            // Walk the occupied slots of each metadata group
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Groups that fail the mask test are skipped whole. Inside a
                                    // scanned group, each byte whose low eight bits are below 128
                                    // marks a filled slot, and its element is at index i * 8 + j.
                                    if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastIndex and 7 for the
                                        // last one. With lastIndex 1: at i = 0, (0 − 1).inv() is
                                        // 0, giving 8; at i = 1, 0.inv() is −1, whose top bit
                                        // shifted down is 1, giving 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                downstreamDirtyNavigations.add(elements[(i shl 3) + j] as NavigationChannel)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A count other than 8 only occurs at the last group, so
                                        // the walk stops there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // A single dependent channel is stored directly instead of in a set,
                            // and it is added to the dirty set as it is.
                            downstreamDirtyNavigations.add(upstreamChanges as NavigationChannel)
                        }
                    }
                }
                Unit
            }

            10 -> {
                val startDestination = capturedThis as Destination
                val owner = (capturedThis2 as Navigator).core

                val options = param as ScreenRenderer
                // Clears the enter and exit animations on the options before any pop-up target is
                // chosen.
                options.anim.apply {
                    enter = 0
                    exit = 0
                }

                // Pop-up handling only happens when the start destination is a graph; for a plain
                // destination the options keep only the cleared animations.
                if (startDestination is DestinationGraph) {
                    val iterator = DestinationHierarchy.of(startDestination).iterator()
                    // Walks the start graph's hierarchy looking for the current destination's
                    // parent. If one is found, the loop ends and popUpTo is left unset.
                    do {
                        if (!iterator.hasNext()) {
                            // Reached only when no element of the hierarchy matched. The pop-up
                            // target then comes from the owner's graph.
                            val graph = owner.graph
                            if (graph != null) {
                                // The pop-up id is the descriptor id of the Destination that the
                                // sequence helpers produce from the graph with a
                                // SequenceStepLambda(17) step. Inclusive means that destination is
                                // popped as well.
                                options.popUpToId = (kotlin.sequences.a.t(
                                    kotlin.sequences.a.r(graph, SequenceStepLambda(17))
                                ) as Destination).descriptor.id
                                options.inclusive = true
                                break
                            }
                            IllegalStateHelper.illegalState("You must call setGraph() before calling getGraph()")
                            // When the owner has no graph, the helper is called with the setGraph
                            // message and the branch returns null instead of Unit.
                            return null
                        }
                        val destination = iterator.next() as Destination
                        val current = owner.currentDestination()
                    } while (destination != current?.parent)
                }
                Unit
            }

            12 -> {
                val action = capturedThis as Navigator
                val animator = capturedThis2 as LifecycleOwner

                // Attaches the captured lifecycle owner to the navigator before the callback
                // object is produced.
                action.setLifecycleOwner(animator)
                // A DisposeCallback created with id 2 is the result of this case.
                DisposeCallback(2)
            }

            13 -> {
                val navigator = capturedThis as DestinationNavigator
                val drillDownRoot = capturedThis2 as Navigator3

                val it = param as ActivityHolder
                // The entry's destination is navigated with the arguments from its back-stack
                // state and the captured drillDownRoot. A null destination or a null navigation
                // result makes the case return null.
                val miniPresentation = it.backStackState

                it.destination?.let { challengeSetupRoute ->
                    navigator.navigate(
                        challengeSetupRoute,
                        miniPresentation.arguments(),
                        drillDownRoot
                    )?.let { resolvedRoot ->
                        if (resolvedRoot == challengeSetupRoute) it else navigator.state().createEntry(
                            resolvedRoot,
                            resolvedRoot.mergeArguments(miniPresentation.arguments())
                        )
                    }
                }
            }

            15 -> {
                val lineSpacing = capturedThis as LineSpacing
                val placeable = capturedThis2 as Placeable

                val it = param as PlacementScope
                val first = lineSpacing.first
                val firstBaseline = lineSpacing.firstBaseline
                // When first is true, placeRelative is used, which Compose mirrors in
                // right-to-left layouts; otherwise place is used at z-index 0 with no mirroring.
                // In both cases firstBaseline gives the x position and lastBaseline gives the y
                // position, converted to pixels.
                if (first) {
                    PlacementScope.placeRelative(
                        it,
                        placeable,
                        it.roundToPx(firstBaseline),
                        it.roundToPx(lineSpacing.lastBaseline)
                    )
                } else {
                    it.place(
                        placeable,
                        it.roundToPx(firstBaseline),
                        it.roundToPx(lineSpacing.lastBaseline),
                        0f
                    )
                }
                Unit
            }

            16 -> {
                val measuringNode = capturedThis as MeasuringNode
                val placeable = capturedThis2 as Placeable

                val it = param as PlacementScope
                // The offset lambda returns a packed value with x in the high 32 bits and y in the
                // low 32 bits. For example, (10 shl 32) or 20 places the child at x = 10, y = 20,
                // and a y of −5 stored as 0xFFFFFFFB converts back to −5 through toInt.
                val pos = (measuringNode.offset.invoke(it) as PackedOffset).packedValue
                // populateProgressAfterMeasurement chooses a plain placeAt over placeWithLayer.
                // The layer variant passes a null layer block and the mask value 12.
                if (measuringNode.populateProgressAfterMeasurement) {
                    PlacementScope.placeAt(
                        it,
                        placeable,
                        (pos shr 32).toInt(),
                        (pos and 0xFFFFFFFFL).toInt()
                    )
                } else {
                    PlacementScope.placeWithLayer(
                        it,
                        placeable,
                        (pos shr 32).toInt(),
                        (pos and 0xFFFFFFFFL).toInt(),
                        null,
                        12
                    )
                }
                Unit
            }

            17 -> {
                val paddingNode = capturedThis as PaddingModifierNode
                val placeable = capturedThis2 as Placeable

                val it = param as PlacementScope
                val first = paddingNode.first
                val firstBaseline = paddingNode.firstBaseline
                if (first) {
                    PlacementScope.placeRelative(
                        it,
                        placeable,
                        it.roundToPx(firstBaseline),
                        it.roundToPx(paddingNode.lastBaseline)
                    )
                } else {
                    it.place(
                        placeable,
                        it.roundToPx(firstBaseline),
                        it.roundToPx(paddingNode.lastBaseline),
                        0f
                    )
                }
                Unit
            }

            19 -> {
                val animationValue: ChatState = capturedThis as MutableStateFlowImpl
                val drawAnchors = capturedThis2 as ArrayList<*>

                val it = param as PlacementScope
                val draw = PlacementLambda(1).apply { capturedThis = drawAnchors }
                // placingAnchors is true only while the anchor placement runs, so the code running
                // inside PlacementLambda(1) can see that it is placing anchors; the flag is reset
                // right after.
                it.placingAnchors = true
                draw.invoke(it)
                it.placingAnchors = false
                animationValue.value
                Unit
            }

            25 -> {
                val recomposer = capturedThis as androidx.compose.runtime.i
                var forgottenOperationsIds = capturedThis2 as Throwable?

                var it = param as Throwable?
                synchronized(recomposer.c) {
                    // A captured error is kept and enriched. A non-null param that is not a
                    // CancellationException becomes a suppressed exception on it, and a
                    // cancellation is dropped. With no captured error, the stored error is null.
                    if (forgottenOperationsIds != null) {
                        if (it != null) {
                            if (it is CancellationException) {
                                it = null
                            }
                            if (it != null) {
                                forgottenOperationsIds.addSuppressed(it)
                            }
                        }
                    } else {
                        forgottenOperationsIds = null
                    }

                    // The stored error and the ShutDown state are both written inside the same
                    // lock, so other code holding that lock sees them change together.
                    recomposer.e = forgottenOperationsIds
                    recomposer.u.j(null, State.ShutDown)
                }

                Unit
            }

            28 -> {
                val currentScreen = capturedThis as ObjectRef<*>
                val screenData = capturedThis2 as ScreenContainerState

                val screen = param as ScreenHolder
                // Because && binds tighter than ||, the result is true when the screen is neither
                // the current element nor in the container's list. Otherwise it is true only if
                // that screen's activity state is INACTIVE. The ScreenFragment cast runs only in
                // that second check.
                screen != currentScreen.element && !screenData.screens.contains(screen) ||
                    (screen as ScreenFragment).I().activityState == ActivityState.INACTIVE
            }

            1 -> {
                val onChatItemClicked = capturedThis as (Any?) -> Any?
                val chatSource = capturedThis2 as ChatSource

                val chatId = param as String
                // The message parameters pair the chat source's id with the string passed in, and
                // they are handed to the click callback.
                val chatId1 = (chatSource as ChatSourceAccessor).id
                val type = MessageParams(chatId1, chatId)
                onChatItemClicked.invoke(type)
                Unit
            }

            3 -> {
                val mainActivity = capturedThis as MainActivity
                val chatsTabPosition_FlowD = capturedThis2 as MutableState<Any?>

                val position = param as Int
                // The new position is stored both on the activity and in the observed
                // MutableState. It is also stored as the sub-position of whichever tab, chats or
                // directory, is currently shown.
                mainActivity.chatsTabPosition = position
                (chatsTabPosition_FlowD as MutableState<Any?>).value = position
                val currentTab = mainActivity.currentTab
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

                // The toolbar must already have layout params; a missing value throws
                // NullPointerException before any tab content changes.
                if (params == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.google.android.material.appbar.AppBarLayout.LayoutParams")
                    return null
                }

                val params1 = params as AppBarLayout.LayoutParams
                params1.scrollFlags = 5
                collapsingToolbarLayoutHelper.setLayoutParams(params1)

                /**
                 * The offset shifts the following directory tab positions by one
                 * when the federated search tab is shown
                 */
                val tabsOffset = if (mainActivity.localDataStore.isFederatedSearchEnabled()) 1 else 0
                // The first matching branch wins. Chats positions 0, 2 and 3 switch the list to
                // ALL, UNREAD or ARCHIVED and reset it, while 1 shows favourites without clearing
                // pending removals. In the directory, tabsOffset shifts contacts, circles and
                // bots: with federated search on, positions 1 to 4 mean federated, contacts,
                // circles and bots; with it off, positions 1 to 3 mean contacts, circles and bots.
                when {
                    (mainActivity.currentTab == com.melronix.messenger.main.Tabs.CHATS) && (position == 0) -> {
                        with(mainActivity.getChatsFragment()) {
                            clearPendingRemovals()
                            chatType = ChatType.ALL
                            isChatListScrolling = 1
                            refreshChats()
                            chatsAdapter?.refresh()
                        }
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

                    // Checked before the contacts branch. With federated search enabled, position
                    // 1 opens federated search, and contacts move to position 2 through
                    // tabsOffset.
                    mainActivity.localDataStore.isFederatedSearchEnabled() && (mainActivity.currentTab == com.melronix.messenger.main.Tabs.DIRECTORY) && (position == 1) -> {
                        mainActivity.getDirectoryFragment().showFederatedSearch()
                        mainActivity.mainViewModel.directoryTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.HIDDEN)
                        mainActivity.circleMembersRouter.configure(true, false, true)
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
                        // A fresh circles list is created on every selection. Any existing search
                        // query is applied before the fragment is swapped in, so it appears
                        // already filtered.
                        if (fragment.searchQuery.length > 0) {
                            circlesFragment.filter(fragment.searchQuery)
                        }
                        fragment.currentListFragment = circlesFragment
                        fragment.currentTab = DirectoryFragment.DirectoryTabs.CIRCLES
                        // The directory fragment's current list and tab are updated before the
                        // child fragment is replaced, so later searches reach the new list.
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
                        FragmentTransactions.replace(fragment.childFragmentManager, botsFragment)
                        // Unlike the circles branch, the bots fragment is marked active only after
                        // the replace transaction is issued.
                        botsFragment.isActiveTab = true
                        mainActivity.mainViewModel.directoryTabPosition = position
                        mainActivity.mainViewModel.setFabType(com.melronix.messenger.utils.FabType.HIDDEN)
                        mainActivity.getDirectoryFragment().search(mainActivity.searchQuery)
                        mainActivity.federatedButton.setVisible(false)
                    }
                }
                // After the content switch, the chats list scrolls to the top if its binding
                // exists, and the directory is told a tab was selected. Other tabs get neither.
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

                // The view model is notified after all the position and FAB updates above.
                mainActivity.mainViewModel.onTabChanged()

                /**
                 * Dismiss the Timeout Snackbar on screen tab change
                 */
                mainActivity.snackbar?.let { customSnackbar ->
                    customSnackbar.timeoutJob?.let { timer -> timer.cancel() }
                    // A pending timeout job on the snackbar is cancelled before the snackbar is
                    // hidden, so the job cannot act on a snackbar that is no longer shown.
                    customSnackbar.visibility = View.GONE
                }
                Unit
            }

            5 -> {
                val message = capturedThis2 as ReactionItem
                val selectEndEmojiReward = capturedThis as (Any?) -> Any?

                val it = param as Emoji
                // Pairs the reaction's message with the chosen emoji and hands the request to the
                // captured callback.
                val type = EmojiRequest(message, it)
                selectEndEmojiReward.invoke(type)
                Unit
            }

            14 -> {
                val job: Job = capturedThis as ResultDeferred
                val baseContext = capturedThis2 as ListEvent

                val it = param as ContactClickListener
                job.b(null)
                // The contact event is handled only after the captured job has been called with
                // null.
                baseContext.handle(it)
                Unit
            }

            20 -> {
                val transform = capturedThis as EmojiIndexOwner
                val key = capturedThis2 as EmojiKey

                val token = param as EmojiMatch
                // Adds the matched token to the captured owner's index under the captured key.
                transform.index.add(token, key)
                Unit
            }

            21 -> {
                val lifecycleOwner = capturedThis as LifecycleOwner
                val profileViewModel = capturedThis2 as ProfileViewModel

                // The observer captures the profile view model and is registered on the owner's
                // lifecycle as soon as this case runs.
                val observer = ProfileListener(3).apply { capturedThis = profileViewModel }
                lifecycleOwner.lifecycle.addObserver(observer)

                // The returned CleanupDisposable holds both the owner and the observer registered
                // above.
                CleanupDisposable(5).apply {
                    capturedThis = lifecycleOwner
                    capturedThis2 = observer
                }
            }

            24 -> {
                val job = capturedThis as CancellableJob
                val pending = capturedThis2 as TrackedSet?

                job.complete(param)
                // The job is completed with param first; the value is then added to the pending
                // set only when one was captured.
                pending?.add(param)
                Unit
            }

            26 -> {
                val holder = capturedThis as PairStateHolder
                // Combines the captured bound with the incoming one and writes the result into the
                // holder's state, so readers of that state see the new range.
                val combined = Ranges.combine(capturedThis2 as Bound, param as Bound)
                (holder.state as MutableState<Any?>).value = combined
                Unit
            }

            2 -> {
                val currentPlace = capturedThis as PlaceState
                val emergencyAlertViewModel = capturedThis2 as PlaceOwner

                val place = param as Place
                // The received place is stored in the local place state and also set as the SOS
                // place of the emergency alert view model.
                currentPlace.place = place
                (emergencyAlertViewModel.viewModel as EmergencyAlertViewModel).sosPlace = place
                Logger.debug("c", "Location received: $place")
                Unit
            }

            4 -> {
                val dialogSortType = capturedThis as MainActivity
                val sortType = capturedThis2 as SortType

                val it = param as Int
                // Dialog index 0 means FIRST_NAME and any other index means LAST_NAME.
                val sortType1 = if (it == 0) SortType.FIRST_NAME else SortType.LAST_NAME
                // Nothing is saved or re-sorted when the choice equals the current order. For
                // example, with LAST_NAME current and index 0, FIRST_NAME differs, so the
                // criterion is persisted, two views are hidden and contacts are re-sorted.
                if (sortType != sortType1) {
                    (dialogSortType.mainViewModel.dataStore.value as LocalDataStore)
                        .setFilterContactListCriteria(sortType1.name)
                    dialogSortType.pttChatsList.visibility = View.GONE
                    dialogSortType.layerView.visibility = View.GONE
                    dialogSortType.getDirectoryFragment().sortContacts(sortType1)
                }
                Unit
            }

            27 -> {
                val holder = capturedThis as MixedStateHolder
                val combined = Ranges.combine(capturedThis2 as StartBound, param as Bound)
                (holder.state as MutableState<Any?>).value = combined
                Unit
            }

            // else branch (hub keeps `else -> Unit`, the value it gave): foundation ScrollingLogic
            // scroll-delta dispatch copy (ScrollDispatcher/ScrollDelta/OffsetMath and obfuscated gestures.q: no public API).
            // Sites outside the *Cases files/stay-out: 0 (ListMembersComponentsKt), 23 (ReactionsSheetContent): own cases; 8/16/17/27
            // only in PendingOpsCache/MeasuringNode/PaddingModifierNode/ComposeStateLambda, library copies out of reach.
            -1 -> {
                val canvas = capturedThis as ScrollDispatcher
                val animationState = capturedThis2 as androidx.compose.foundation.gestures.q

                val it = param as ScrollDelta
                // A reversed delta flips the sign. For example, an offset of 30 with reverse set
                // is dispatched as a vector scaled by −1.
                val reverseFactor = if (it.reverse) -1f else 1f
                val offset = it.offset
                // The vector is built with copyDefault using selector 1 for a Horizontal
                // orientation and 2 for any other, with 0f as the remaining argument; it is then
                // scaled by the reverse factor.
                val pr = if (animationState.d == Orientation.Horizontal) OffsetMath.copyDefault(1, offset, 0f)
                else OffsetMath.copyDefault(2, offset, 0f)
                val finalPr = OffsetMath.times(pr, reverseFactor)

                // The scaled vector is passed to the dispatcher's dispatch with the value 1.
                canvas.dispatch(1, finalPr)
                Unit
            }

            else -> null
        }
    }
}
