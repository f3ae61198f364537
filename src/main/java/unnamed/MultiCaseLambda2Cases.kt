// Library-internal cases moved out of unnamed.MultiCaseLambda2: copies of Compose internals (material3 accessibility-state listener, foundation border drawing, debug indication overlay, material sheet semantics and anchored drag dispatch, saveable registry, focus/key/scroll input traversal, animation transition entries, lazy grid span layout, coroutine resume) that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState
import com.melronix.messenger.utils.AppUtils
import androidx.lifecycle.Lifecycle
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel
import com.melronix.chat.presentation.viewmodel.ChatViewModel
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.inbox.presentation.group.viewmodel.GroupInboxViewModel
import com.melronix.messenger.inbox.chatlist.ChatsListFragment
import com.melronix.messenger.inbox.chatlist.LeaveChatCallback
import kotlin.Pair
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Runs one of many small lambda bodies, chosen by caseId, with owner and captured as the two
 * captured values and p1 as the call's argument. Each case casts these to its own types, so values
 * of the wrong type throw ClassCastException; an id with no case returns null.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda2Cases(@JvmField val caseId: Int) {
    @JvmField var owner: Any? = null
    @JvmField var captured: Any? = null

    /**
     * Builds the case-18 instance from its indication state and overlay brush.
     */
    constructor(owner: IndicationState, captured: OverlayBrush) : this(18) {
        this.owner = owner
        this.captured = captured
    }

    /**
     * p1 may be null for cases that ignore it; case 1 takes a null event and does nothing.
     */
    fun invoke(p1: Any?): Any? {
        return when(caseId){
            // Measures item p1 as if it started at slot 0 and covered its own span, using the
            // provider's item spacing.
            26 -> {
                val owner = owner as ConstraintsProvider
                val captured = captured as ItemProvider
                val p1 = p1 as Int
                val spanLayout = owner.spanLayout as SpanLayout
                val slotsPerLine = spanLayout.slotsPerLine
                val itemSize = spanLayout.spanOf(p1)
                captured.measureItem(
                    p1,
                    owner.childConstraints(0, itemSize),
                    0,
                    itemSize,
                    captured.itemSpacing
                )
            }

            // Pairs each item of line index with constraints that start at the running span total:
            // spans 2, 1, 3 from item 10 put item 10 at start 0 span 2, item 11 at start 2 span 1
            // and item 12 at start 3 span 3.
            25 -> {
                val owner = owner as SpanLayout
                val captured = captured as ConstraintsProvider
                val index = p1 as Int
                val group = owner.lineAt(index)
                var itemIndex = group.firstItemIndex
                val sizes = group.spans
                val result = ArrayList<Pair<Int, PackedConstraints>>(sizes.size)
                var start = 0
                for (i in 0 until sizes.size) {
                    val span = (sizes[i] as ItemSpan).packedValue.toInt()
                    result.add(Pair(itemIndex, PackedConstraints.box(captured.childConstraints(start, span))))
                    itemIndex++
                    start += span
                }
                result
            }

            // Adds the entry to owner.a_3, sets b to true and returns a case-2 DisposeAction
            // holding the same pair.
            24 -> {
                val owner = owner as androidx.compose.animation.core.c
                val captured = captured as AnimationEntry
                owner.a_3.b(captured)
                owner.b.value = true
                DisposeAction(2).also {
                    it.owner = owner
                    it.captured = captured
                }
            }

            20 -> {
                val owner = owner as DragDispatcher
                val captured = captured as androidx.compose.foundation.gestures.g
                val pos = p1 as DragDelta
                // O flips the drag direction, so a vertical delta of 12 with O set is dispatched
                // as -12.
                val flagPos = if (captured.O) -1f else 1f
                val scaled = PackedOffsets.times(pos.packedValue, flagPos)
                val orientation = captured.K
                // Vertical drags use the low 32 bits of the packed offset, horizontal ones the high bits
                val delta = Float.fromBits(
                    (if (orientation == Orientation.Vertical) 0xffffffffL and scaled else scaled shr 32).toInt()
                )
                // Kinds 0 and 1 pass target.e(delta) to a dispatcher along with target.n; any
                // other kind calls b directly.
                when(owner.kind){
                    0 -> {
                        val target = owner.target as androidx.compose.material3.internal.d
                        DeltaDispatcher.dispatch(target.n, target.e(delta))
                    }
                    1 -> {
                        val target = owner.target as androidx.compose.material.d
                        LegacyDeltaDispatcher.dispatch(target.n, target.e(delta))
                    }
                    else -> {
                        (owner.target as androidx.compose.material3.s).b(delta)
                    }
                }
                Unit
            }

            18 -> {
                with(owner as IndicationState) {
                    val captured = captured as OverlayBrush
                    val p1 = p1 as ContentDrawScope
                    // Content is drawn first so that the overlay rectangle lands on top of it, and
                    // the rectangle is drawn only while pressed or focused.
                    p1.drawContent()
                    if (pressedState.value as Boolean || focusedState.value as Boolean) DrawUtils.drawRectWith(
                        p1,
                        captured,
                        0L,
                        0L,
                        0f,
                        null,
                        126
                    )
                }
                Unit
            }

            15 -> {
                val owner = owner as ScrollInputEvent
                val captured = captured as Ref.BooleanRef
                val p1 = p1 as InputNode
                // element stays true once any node has handled the event, so the result is true
                // until then and false from the first handler on; after an unhandled node it is
                // true, and from a handling node onward every call returns false.
                val handled = p1.onScrollInput(owner)
                captured.element = captured.element || handled

                !captured.element
            }

            // Same accumulation as case 15, applied to key input.
            14 -> {
                val owner = owner as KeyInputEvent
                val captured = captured as Ref.BooleanRef
                val p1 = p1 as InputNode
                val handled = p1.onKeyInput(owner)
                captured.element = captured.element || handled

                !captured.element
            }

            9 -> {
                val owner = owner as RegistrationOwner
                val captured = captured as RegisteredCallback
                (owner.registry as EntryRegistry).unregister(captured)
                Unit
            }

            8 -> {
                val owner = owner as CollapsibleSheet
                val captured = captured as CoroutineScope
                val p1 = p1 as SemanticsPropertyReceiver
                // The action is only offered when there is more than one anchor: a collapsed sheet
                // gets key t with a case-0 action, and any other state gets key u with a case-1
                // action, both holding the sheet and the scope.
                if (owner.dragState.anchorSet().entries.size > 1) {
                    if(owner.isCollapsed()){
                        val action = androidx.compose.material.e(0).also { it.b = owner; it.c = captured }
                        p1.set(
                            androidx.compose.ui.semantics.a.t,
                            LabeledAction(null, action)
                        )
                    } else{
                        val action = androidx.compose.material.e(1).also { it.b = owner; it.c = captured }
                        p1.set(
                            androidx.compose.ui.semantics.a.u,
                            LabeledAction(null, action)
                        )
                    }
                }
                Unit
            }

            7 -> {
                val owner = owner as BrushHolder
                val captured = captured as ShapePath
                val p5 = p1 as ContentDrawScope
                // Draws the content, then the shape path with the owner's brush over it; case 6
                // does the same with the owner itself as the brush.
                p5.drawContent()
                DrawUtils.drawPathWith(
                    p5,
                    owner.brush,
                    captured,
                    0f,
                    null,
                    60
                )
                Unit
            }

            6 -> {
                val owner = owner as FillBrush
                val captured = captured as ShapePath
                val p1 = p1 as ContentDrawScope
                p1.drawContent()
                DrawUtils.drawPathWith(
                    p1,
                    owner,
                    captured,
                    0f,
                    null,
                    60
                )
                Unit
            }

            4 -> {
                val owner = owner as JobOwner
                val captured = captured as ContinuationHolder
                // Cancels and clears the job, then resumes the held continuation with Unit and
                // clears it, so a repeated call neither cancels nor resumes anything a second
                // time.
                owner.job?.cancel()
                owner.job = null
                captured.continuation?.U(Unit)
                captured.continuation = null
                Unit
            }

            1 -> {
                with(owner as AccessibilityStateListener) {
                    val captured = captured as AccessibilityManager
                    // Only ON_RESUME does any work; each current value is read from the manager
                    // before its listener is added, and the touch-exploration and services
                    // listeners are set up only when present.
                    val event = p1 as Lifecycle.Event?

                    if (event == Lifecycle.Event.ON_RESUME) {
                        val enabled = captured.isEnabled()
                        accessibilityEnabled.value = enabled

                        // The manager reports later changes to this listener, so the values read
                        // here are the starting state.
                        captured.addAccessibilityStateChangeListener(
                            this,
                        )
                        touchExplorationStateChangeListener?.apply {
                            touchExplorationEnabled.value =
                                captured.isTouchExplorationEnabled()
                            captured.addTouchExplorationStateChangeListener(this)
                        }
                        accessibilityServicesStateChangeListener?.apply {
                            screenReaderEnabled.value =
                                AccessibilityStateListener.isScreenReaderEnabled(captured)
                            switchControlEnabled.value =
                                AccessibilityStateListener.isSwitchControlEnabled(captured)
                            captured.addAccessibilityServicesStateChangeListener(this)
                        }
                    }
                }
                Unit
            }

            28 -> {
                val owner = owner as RegistryOwner
                val captured = captured as ParentRegistry
                val p1 = p1 as Map<*, *>
                // Builds a registry entry from the restored map p1.
                RegistryEntry(owner, p1, captured)
            }

            23 -> {
                val owner = owner as ViewOwner
                val captured = captured as PendingRunnable
                // Drops the pending runnable from the handler's queue.
                owner.handler.removeCallbacks(captured)
                Unit
            }

            22 -> {
                val owner = owner as GroupInboxViewModel
                val captured = captured as SelectionLimit
                val p1 = p1 as GroupMember
                // True when the selections plus p1, paired with the current tab, count above
                // maxCount: with maxCount 5, a count of 6 gives true and a count of 5 gives false.
                owner.countSelected(
                    captured.group,
                    (captured.selections as Collection<*>) + Pair(p1, owner.selectedTab)
                ) > captured.maxCount
            }

            21 -> {
                val owner = owner as RemovableSet
                val captured = captured as SetMember

                // Cases 0 and 21 both remove the captured member from the set.
                owner.remove(captured)
                Unit
            }

            19 -> {
                val owner = owner as EventBridge
                val captured = captured as DeliveryListener

                // Delivers p1 as a payload to the owner's target, together with the captured
                // listener.
                owner.target.deliver(p1 as Payload, captured)
                Unit
            }

            13 -> {
                val owner = owner as ChatsListFragment
                val captured = captured as IChat
                val p1 = p1 as Boolean
                // Only a true answer acts: it shows the loading view and asks the chats handler to
                // remove this user from the chat, with a LeaveChatCallback holding the fragment
                // and the chat. A null handler leaves only the loading view showing.
                if( p1){

                    owner.loadingView?.setVisibility(View.VISIBLE)
                    // The list holds at most this user and is empty when the handler or its user
                    // is null.
                    var listu = ArrayList<IUser>().also { list ->
                        owner.chatsHandler?.thisUser?.let {
                            list.add(it)
                        }
                    }

                    owner.chatsHandler?.let { handler ->
                        handler.removeSubscribersFromGroupChat(
                            captured,
                            null,
                            listu,
                            LeaveChatCallback().also { it ->
                                it.fragment = owner
                                it.chat = captured
                            }
                        )
                    }

                }
                Unit
            }

            11 -> {
                val owner = owner as ChatViewModel
                val captured = captured as String
                // Sends the captured text as a TextEvent and returns a NoOpDisposable.
                owner.onEvent(TextEvent().also { it.text = captured })
                NoOpDisposable()
            }

            2 -> {
                val owner = owner as ITextMessage
                // Matches a key only when its message id equals the captured message's and its
                // user id equals the captured user's.
                val captured = captured as IUser
                (p1 as MessageUserKey).let { it.messageId == owner.getMessageId() && it.userId == captured.getUserId() }

            }

            0 -> {
                val set = owner as RemovableSet
                val it = captured as SetEntry


                set.remove(it)
                Unit
            }

            27 -> {
                val owner = owner as RegistryEntry
                val captured = captured
                // Registers the captured value with the entry's keys and returns a case-3
                // DisposeAction holding the same pair.
                owner.keys.register(captured)
                DisposeAction(3).also {
                    it.owner = owner
                    it.captured = captured
                }
            }

            12 -> {
                val owner = owner as (Any?) -> Any?
                val captured = captured as ListRow
                // The row must be a DataRow at runtime even though it is captured as ListRow; its
                // data key becomes the selected text.
                val text = (captured as DataRow).data.key
                owner.invoke(TextSelectedEvent().also {
                    it.text = text
                })
                Unit
            }

            // else branch (hub keeps `else -> Unit`, the value it gave): BasicText inline-content placement copy
            // (PlacementConfig/PlacingScope/PlacementHelpers/LaidOutItem/PackedOffset exist nowhere). Sites outside the *Cases files/
            // stay-out: 5 TextFieldComposables, 10 CameraComposablesKt, 16/17 AuthScreenComposables (own cases); 27 only in
            // RetainedStateStore (now stay-out.txt), 29 only in TextBoxMeasurePolicy (a text-layout copy nothing references).
            -1 -> {
                val items = owner as List<*>?
                val config = captured as PlacementConfig
                val scope = p1 as PlacingScope
                // Places each resolved item at the offset its lambda returns, or at 0 when it has
                // no lambda.
                val pairs = PlacementHelpers.resolvePlacements(items, config.offsetProvider as (() -> Any?)?)
                pairs?.forEach { entry ->
                    val pair = entry as Pair<*, *>
                    val row = pair.first as LaidOutItem
                    val place = pair.second as (() -> Any?)?
                    val offset = if (place != null) (place.invoke() as PackedOffset).packedValue else 0L

                    PlacingScope.placeAt(scope, row, offset)
                }
                Unit
            }

            else -> null
        }
    }
}
