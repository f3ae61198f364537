// Library-internal cases moved out of unnamed.ChatMembersLambda: copies of Compose text layout, animation Transition frame, LazyLayout prefetch and navigation NavController internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import com.melronix.chat.presentation.chatmembers.model.Screens
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Holds four untyped fields that each case casts to the types it needs, and a field's role changes
 * by case: items is a List in cases 0, 6 and 10, a MutableState in case 5 and a BooleanRef in case
 * 12. The caller has to fill the fields that a case reads before calling invoke, because a wrong
 * or missing value makes that case's cast throw.
 */
class ChatMembersLambdaCases {
    var scope: Any? = null
    var content: Any? = null
    var items: Any? = null
    var selection: Any? = null

    /**
     * kind selects the case and o carries the per-call argument: a LazyListScope, NavGraphBuilder,
     * frame time, PrefetchTask, back stack entry or AnimationState. Most cases return Unit, but
     * case 7 returns a ToolbarRequest, case 3 a DisposeAction, and any kind with no case returns
     * null.
     */
    fun invoke(kind: Int, o: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // Wires a new DiskEditor to the measurer, layout and runner, enables it and stores it
            // as the scheduler's request. It then returns a ToolbarRequest that targets that same
            // scheduler, so the request is built only after the scheduler already holds the
            // editor.
            7 -> {
                val scheduler = items as PrefetchScheduler
                val measurer = selection as ContentMeasurer
                val layout = scope as androidx.compose.ui.layout.k
                val runner = content as TaskRunner
                val editor = DiskEditor()
                editor.measurer = measurer
                editor.layout = layout
                editor.runner = runner
                editor.enabled = true
                scheduler.request = editor
                val request = ToolbarRequest(14)
                request.target = scheduler
                request
            }

            // Emits an optional header item followed by one item per entry, with key, content type
            // and body all reading the entries list captured here.
            10 -> {
                val header = selection
                val entries = items as List<*>
                val holder = o as LazyListScope
                // The header is added only when selection is non-null, and it has no key and no
                // content type. Its content takes scope as host, content as argument and the
                // header value as model.
                if (header != null) {
                    val headerContent = ScreenContentWithArg(4)
                    headerContent.host = scope
                    headerContent.argument = content
                    headerContent.model = header
                    holder.item(null, null, composableLambdaInstance(496503931, true, headerContent) as LazyItemBlock)
                }
                // The key, content type and body holders all get the same entries list, and the
                // item count is that list's size. With 3 entries this yields items at indices 0, 1
                // and 2.
                val keySelector = KeyLambda(2)
                val size = entries.size
                val key = ListIndexKey(5)
                key.keySelector = keySelector
                key.list = entries
                val contentType = IndexedContentType(22)
                contentType.list = entries
                val itemContent = EntryItemContent(1)
                itemContent.list = entries
                itemContent.callback = content
                holder.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, composableLambdaInstance(802480018, true, itemContent) as LazyItemBody)
                unit
            }

            // layoutState.result is recomputed from the source, style, density, resolver and the
            // two specs only while layoutState is active. An inactive state keeps its previous
            // result, and DisposeAction(1) is returned in both cases.
            3 -> {
                val layoutState = items as MeasuredLayoutState
                val source = selection as LayoutSource
                val style = scope as LayoutStyle
                val resolver = content as LayoutResolver
                if (layoutState.isActive()) {
                    layoutState.result = LayoutResults.compute(
                        source, style, layoutState.density, resolver, layoutState.startSpec, layoutState.endSpec
                    )
                }
                DisposeAction(1)
            }

            // Runs once per frame. It works out the play time, restarts the clock when needed, and
            // then drives every child animation from that play time.
            5 -> {
                val frameTimeOverride = items as MutableState<Any?>
                val transition = selection as androidx.compose.animation.core.c
                val durationScale = scope as Ref.FloatRef
                val coroutineScope = content as kotlinx.coroutines.CoroutineScope
                val frameTimeNanos = o as Long
                // A non-null State in frameTimeOverride overrides the play time with its numeric
                // value; otherwise the frame's own time is used.
                val overrideState = frameTimeOverride.value as androidx.compose.runtime.State<*>?
                val playTime = if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
                val startTime = transition.c
                val animations = transition.a_3
                // The clock restarts in two cases. One is when startTime is still Long.MIN_VALUE;
                // the other is when the recorded scale differs from the context's
                // MotionDurationScale, which counts as 1f if the context has none. On restart,
                // this frame becomes the start, every child is flagged for reset and the new scale
                // is recorded.
                if (startTime == Long.MIN_VALUE || durationScale.element != (coroutineScope.coroutineContext[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f)) {
                    transition.c = frameTimeNanos
                    val entries = animations.content
                    val size = animations.size
                    for (index in 0 until size) (entries[index] as ChildAnimation).needsReset = true
                    durationScale.element = (coroutineScope.coroutineContext[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f)
                }
                val scale = durationScale.element
                // A scale of 0 skips timing entirely.
                if (scale == 0f) {
                    // Without animation scale every child jumps to its target
                    val entries = animations.content
                    val size = animations.size
                    // Each child's value is set directly to its animation's targetValue, and
                    // needsReset is set so the child restarts from offset zero if the scale later
                    // becomes nonzero. This branch leaves the running flag unwritten.
                    for (index in 0 until size) {
                        val child = entries[index] as ChildAnimation
                        val target = child.animation.targetValue
                        (child.valueState as MutableStateFlowImpl).value = target
                        child.needsReset = true
                    }
                } else {
                    // Scaled play time is (playTime − start) / scale, truncated to a Long. For
                    // example, playTime 3,000,000, start 1,000,000 and scale 2f give 1,000,000 ns.
                    val playTimeNanos = ((playTime - transition.c) / scale).toLong()
                    val entries = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val child = entries[index] as ChildAnimation
                        // A finished child is skipped and keeps its last value.
                        if (!child.finished) {
                            (child.transition.b as MutableStateFlowImpl).value = false
                            // A child flagged for reset takes the current play time as its start
                            // offset, so its elapsed time begins at 0 on this frame.
                            if (child.needsReset) {
                                child.needsReset = false
                                child.startOffsetNanos = playTimeNanos
                            }
                            val elapsed = playTimeNanos - child.startOffsetNanos
                            (child.valueState as MutableStateFlowImpl).value = child.animation.valueAt(elapsed)
                            child.finished = child.animation.isFinishedAt(elapsed)
                        }
                        // allFinished stays true only when every child has finished. Its negation
                        // is stored as the final write, so the flag reads true while any child is
                        // still running.
                        if (!child.finished) allFinished = false
                    }
                    (transition.d as MutableStateFlowImpl).value = !allFinished
                }
                unit
            }

            // Sums the sizes of one prefetched item's placeables along the list's main axis and
            // records the total.
            6 -> {
                val sizes = selection as ArrayList<Int>?
                val counter = scope as Ref.IntRef
                val entries = items as List<*>
                val config = content as LazyLayoutConfig
                val item = o as PrefetchTask
                val placeables = item.placeables
                // Null placeables count as zero, so 0 is still added to sizes.
                val count = placeables?.count() ?: 0
                var totalSize = 0
                // Packed size: low 32 bits are used for vertical, high 32 bits for horizontal
                for (index in 0 until count) {
                    // Each size packs two 32-bit halves: vertical lists take the low half and
                    // horizontal lists the high half. For example, high 100 and low 40 adds 40
                    // when vertical and 100 when horizontal.
                    totalSize += (if (config.orientation == Orientation.Vertical) item.sizeAt(index) and 0xffffffffL else item.sizeAt(index) shr 32).toInt()
                }
                // A null sizes list drops the total. The counter is incremented unless it already
                // equals the number of entries.
                sizes?.add(totalSize)
                if (counter.element != entries.size) counter.element++
                unit
            }

            // handled is set to true before the handler runs, so the flag is already true even if
            // the handler throws. The handler gets the destination, arguments and entry plus an
            // empty list.
            12 -> {
                val handled = items as Ref.BooleanRef
                val handler = selection as NavigationHandler
                val destination = scope as Destination
                val arguments = content as Bundle?
                val entry = o as BackStackEntry
                handled.element = true
                handler.handle(destination, arguments, entry, emptyList<Any?>())
                unit
            }

            // Feeds each animation frame's value change into scrolling and stops the animation
            // when the scroll falls short or the predicate says so.
            11 -> {
                val lastValue = items as Ref.FloatRef
                val scrollBehavior = selection as androidx.compose.foundation.gestures.i
                val scrollScope = scope as ScrollingScope
                val shouldStop = content as FloatPredicate
                val animationState = o as AnimationState
                // delta is the animation's current value minus the last value applied. For
                // example, lastValue 10 and value 15 give a delta of 5.
                val delta = ((animationState.valueState as MutableStateFlowImpl).value as Number).toFloat() - lastValue.element
                if (!FloatChecks.isNearZero(delta)) {
                    // If the scroll call's result differs from delta by more than a near-zero
                    // amount, the animation stops and this case returns early. That return leaves
                    // lastValue unchanged and skips the predicate.
                    if (!FloatChecks.isNearZero(delta - scrollBehavior.e(scrollScope, delta))) {
                        animationState.stop()
                        return unit
                    }
                    // Only a fully applied delta advances lastValue, so 10 becomes 15 in the
                    // example above.
                    lastValue.element += delta
                }
                // The predicate sees the updated lastValue, so it can stop the animation on the
                // frame that reaches its limit.
                if (shouldStop.invoke(lastValue.element) as Boolean) animationState.stop()
                unit
            }

            // Lists the admins first and then the members as two item blocks. An empty list adds
            // no items, and both blocks share scope as context and content as callback.
            0 -> {
                val admins = items as List<*>
                val members = selection as List<*>
                val holder = o as LazyListScope
                if (admins.isNotEmpty()) {
                    val keySelector = ItemKeySelector(1)
                    val size = admins.size
                    val key = IndexedKey(2)
                    key.keySelector = keySelector
                    key.list = admins
                    val contentType = IndexedContentType(0)
                    contentType.list = admins
                    val itemContent = ListItemContent(0)
                    itemContent.list = admins
                    itemContent.context = scope
                    itemContent.items = admins
                    itemContent.callback = content
                    holder.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, composableLambdaInstance(2039820996, true, itemContent) as LazyItemBody)
                }
                // This block has its own key selector, key holder and content type holder,
                // separate from the admin block's, and points them all at the members list.
                if (members.isNotEmpty()) {
                    val keySelector = ItemKeySelector(2)
                    val size = members.size
                    val key = IndexedKey(3)
                    key.keySelector = keySelector
                    key.list = members
                    val contentType = IndexedContentType(1)
                    contentType.list = members
                    val itemContent = ListItemContent(1)
                    itemContent.list = members
                    itemContent.context = scope
                    itemContent.items = members
                    itemContent.callback = content
                    holder.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, composableLambdaInstance(2039820996, true, itemContent) as LazyItemBody)
                }
                unit
            }

            // Emits the group's members in sorted order.
            1 -> {
                val group = items as MemberListState
                val holder = o as LazyListScope
                val selector = CapturingSelector(20)
                selector.source = group
                // The comparator compares first by the selector that captures the group, then by
                // the second selector. sortedWith returns a new list, so group.members keeps its
                // own order while sorted supplies every key, content type and body.
                val sorted = (group.members as Iterable<Any?>).sortedWith(Comparators.compareByBoth(selector, SelectorLambda(20)))
                val keySelector = ItemKeySelector(15)
                val size = sorted.size
                val key = IndexedKey(12)
                key.keySelector = keySelector
                key.list = sorted
                val contentType = IndexedContentType(9)
                contentType.list = sorted
                val itemContent = GroupItemContent(0)
                itemContent.list = sorted
                itemContent.group = group
                itemContent.context = scope
                itemContent.callback = content
                // Beyond the list, the body receives the group, scope as context, content as
                // callback and selection as state.
                itemContent.state = selection
                holder.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, composableLambdaInstance(2039820996, true, itemContent) as LazyItemBody)
                unit
            }

            // Adds two destinations, keyed by the ChatMembersScreen and ChatGroupMembersScreen
            // route classes, each with an empty type map and no deep links.
            2 -> {
                val builder = o as NavGraphBuilder
                // The members screen takes scope as host, items as argument and selection as
                // model. The group screen below shares scope as host and takes content as its
                // model.
                val membersContent = ScreenContentWithArg(1)
                membersContent.host = scope
                membersContent.argument = items
                membersContent.model = selection
                val membersScreen = composableLambdaInstance(358638602, true, membersContent)
                val typeMap = emptyMap<Any?, Any?>()
                val deepLinks = emptyList<Any?>()
                NavGraphBuilders.composableFor(builder, Screens.ChatMembersScreen::class, typeMap, deepLinks, membersScreen)
                val groupContent = NavScreenContent(2)
                groupContent.host = scope
                groupContent.model = content
                val groupScreen = composableLambdaInstance(660140033, true, groupContent)
                val groupTypeMap = emptyMap<Any?, Any?>()
                NavGraphBuilders.composableFor(builder, Screens.ChatGroupMembersScreen::class, groupTypeMap, deepLinks, groupScreen)
                unit
            }

            // Adds a header item keyed "members_header" and then the members of screenState in
            // sorted order. The header's content receives selection and content as its two states.
            8 -> {
                val screenState = items as MembersScreenState
                val holder = o as LazyListScope
                val header = MembersHeaderContent(14)
                header.primaryState = selection
                header.secondaryState = content
                header.screenState = screenState
                holder.item("members_header", null, composableLambdaInstance(767788512, true, header) as LazyItemBlock)
                // Sorting produces a new list that the key, content type and body all index. Item
                // i is therefore sorted[i], not screenState.members[i].
                val sorted = (screenState.members as Iterable<Any?>).sortedWith(SortComparator(21))
                val keySelector = KeySelectorLambda(25)
                val size = sorted.size
                val key = ListIndexKey(1)
                key.keySelector = keySelector
                key.list = sorted
                val contentType = IndexedContentType(18)
                contentType.list = sorted
                val itemContent = MemberItemContent(1)
                itemContent.list = sorted
                itemContent.context = scope
                itemContent.screenState = screenState
                itemContent.state = content
                holder.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, composableLambdaInstance(2039820996, true, itemContent) as LazyItemBody)
                unit
            }

            // Has the same shape as case 8 but for GroupMembersScreenState, with its own
            // comparator, key selector, content type and item body.
            9 -> {
                val screenState = items as GroupMembersScreenState
                val holder = o as LazyListScope
                val header = MembersHeaderContent(15)
                header.primaryState = selection
                header.secondaryState = content
                header.screenState = screenState
                holder.item("members_header", null, composableLambdaInstance(-460026694, true, header) as LazyItemBlock)
                val sorted = (screenState.members as Iterable<Any?>).sortedWith(SortComparator(24))
                val keySelector = KeySelectorLambda(29)
                val size = sorted.size
                val key = ListIndexKey(3)
                key.keySelector = keySelector
                key.list = sorted
                val contentType = IndexedContentType(20)
                contentType.list = sorted
                val itemContent = MemberItemContent(2)
                itemContent.list = sorted
                itemContent.context = scope
                itemContent.screenState = screenState
                itemContent.state = content
                holder.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, composableLambdaInstance(2039820996, true, itemContent) as LazyItemBody)
                unit
            }

            // Adds one item per renderer page, with no keys and a null content type for every
            // page. A page count of 0 adds nothing.
            14 -> {
                val source = items as PageSource
                val viewerState = selection as ViewerState
                val state = scope as MutableState<Any?>
                val label = content as String
                val holder = o as LazyListScope
                val pageCount = source.renderer.pageCount
                // Every page body shares the same viewer state, mutable state, source and label.
                val pageContent = PageItemContent()
                pageContent.viewerState = viewerState
                pageContent.state = state
                pageContent.source = source
                pageContent.label = label
                val itemContent = composableLambdaInstance(206069711, true, pageContent)
                holder.items(pageCount, null, { null }, itemContent as LazyItemBody)
                unit
            }

            // else branch: signup nav graph (login/email/pin/sync/user data), a dead duplicate of
            // SignupNavigationController.kt's NavHost graph (NavScreenContent/RouteContent exist nowhere); gives Unit.
            // Sites: 13 (own case) and 10 (ComposeScreenLambda.java case 7, which nothing constructs).
            -1 -> {
                // Registers five string routes in this order: login_register_screen,
                // email_confirmation_screen, pin_confirmation_screen, sync_screen and
                // user_data_screen. The first four share items as their navController or host,
                // login also takes selection, sync takes scope, and user data takes content as its
                // target.
                val navController = items
                val builder = o as NavGraphBuilder
                val loginContent = NavScreenContent(6)
                loginContent.host = navController
                loginContent.model = selection
                NavGraphBuilders.composable(builder, "login_register_screen", composableLambdaInstance(-1324866867, true, loginContent))
                val emailContent = RouteContent(0)
                emailContent.navController = navController
                NavGraphBuilders.composable(builder, "email_confirmation_screen", composableLambdaInstance(1900359236, true, emailContent))
                val pinContent = RouteContent(1)
                pinContent.navController = navController
                NavGraphBuilders.composable(builder, "pin_confirmation_screen", composableLambdaInstance(-904039355, true, pinContent))
                val syncContent = NavScreenContent(7)
                syncContent.host = navController
                syncContent.model = scope
                NavGraphBuilders.composable(builder, "sync_screen", composableLambdaInstance(586529350, true, syncContent))
                val userDataContent = ComposableBlock(11)
                userDataContent.target = content
                NavGraphBuilders.composable(builder, "user_data_screen", composableLambdaInstance(2077098055, true, userDataContent))
                unit
            }

            else -> null
        }
    }
}
