// Library-internal cases moved out of unnamed.DispatchingLambda: copies of Compose ui accessibility listeners, WorkManager ConstraintTracker, foundation text, Compose SlotTable, foundation text context menu, otaliastudios Transcoder, navigation-compose DialogNavigator and kotlinx-serialization EnumSerializer internals, and cases of another version naming classes that exist nowhere (2, 7, 8, 21), that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.view.accessibility.AccessibilityManager
import com.otaliastudios.transcoder.common.TrackType
import com.otaliastudios.transcoder.internal.transcode.DefaultTranscodeEngine
import com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource
import com.melronix.chat.presentation.component.ChatScreenComponents
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment
import java.util.UUID
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState

/**
 * Runs one of several unrelated small actions, chosen by caseIndex, on the two untyped slots
 * target and argument. A caller fills target and argument and then calls invoke. Each branch casts
 * both slots to the types it expects and then does one of three things: it writes into the target,
 * it calls a callback, or it computes a value. Branches that only act return Unit, query branches
 * return their result, and any index without a branch returns null. The casts are unchecked, so
 * slots filled with the wrong types fail with ClassCastException inside invoke.
 */
class DispatchingLambdaCases(@JvmField val caseIndex: Int) {
    @JvmField
    var target: Any? = null

    @JvmField
    var argument: Any? = null

    /**
     * Reads target and argument at call time, so refilling the slots between calls changes what
     * the same instance acts on.
     */
    fun invoke(): Any? {
        when (caseIndex) {
            3 -> {
                val painter = this.target as PainterModifier
                val layoutInfo = this.argument as LayoutInfo
                // Replaces lastPainter with an outline built from the draw scope's current size
                // and the layout direction, so it follows each new layout.
                painter.lastPainter = painter.painter.createOutline(
                    layoutInfo.drawScope.size(),
                    layoutInfo.layoutDirection,
                    layoutInfo
                )
                return Unit
            }
            24 -> {
                val notification = this.target as ContentEvent
                val notify = this.argument as (Any?) -> Any?

                if (notification is ContentChangeEvent) {
                    // Only ContentChangeEvent is forwarded, as a fresh ContentChangeData carrying
                    // its text and index; any other event calls nothing and still yields Unit.
                    val data = ContentChangeData()
                    data.text = notification.text
                    data.index = notification.index
                    notify.invoke(data)
                }

                return Unit
            }
            0 -> {
                val listener = this.target as TouchExplorationListener
                val manager = this.argument as AccessibilityManager
                // The accessibility state listener is always removed, while the touch exploration
                // and services listeners are optional and removed only when set.
                manager.removeAccessibilityStateChangeListener(listener)
                val enableListener = listener.touchExplorationListener
                if (enableListener != null) {
                    manager.removeTouchExplorationStateChangeListener(enableListener)
                }

                val authListListener = listener.servicesListener
                if (authListListener != null) {
                    manager.removeAccessibilityServicesStateChangeListener(authListListener)
                }

                return Unit
            }
            2 -> {
                (this.target as ChannelTask).handle(this.argument)
                return Unit
            }
            4 -> {
                val holder = this.target as androidx.work.impl.constraints.controllers.a
                val callback = this.argument as ReceiverCallback
                val registry = holder.a
                // Holding the registry lock keeps the removal and the emptiness check atomic, so a
                // concurrent add cannot slip in between them.
                synchronized(registry.lock) {
                    // The receiver is unregistered only when this call removed the last listener;
                    // with two listeners, removing one leaves the receiver registered, and
                    // removing an absent callback does nothing.
                    if (registry.listeners.remove(callback) && registry.listeners.isEmpty()) {
                        LogWriter.get().debug(TrackerTags.TAG, registry.javaClass.simpleName + ": unregistering receiver")
                        registry.appContext.unregisterReceiver(registry.broadcastReceiver)
                    }
                }

                return Unit
            }
            6 -> {
                val holder = this.target as androidx.compose.foundation.text.g?
                var firstEvent = this.argument as ChatMessage?
                if (holder != null) {
                    // Every callback receives the same holder, whose original and current both
                    // start at holder.b; any callback may replace current, and the final current
                    // is written back.
                    val callbacks = holder.c
                    var previousEvents = holder.b
                    if (!callbacks.isEmpty()) {
                        val headHolder = MessageHolder()
                        headHolder.original = previousEvents
                        headHolder.current = previousEvents
                        val size = callbacks.size
                        for (i in 0 until size) {
                            (callbacks[i] as (Any?) -> Any?).invoke(headHolder)
                        }

                        previousEvents = headHolder.current
                    }

                    holder.b = previousEvents
                    // A non-null result from the callbacks replaces the argument as the return
                    // value; otherwise the argument is returned unchanged, as it also is when
                    // target is null.
                    if (previousEvents != null) {
                        firstEvent = previousEvents
                    }
                }

                return firstEvent
            }
            7 -> {
                val holder = this.target as StateHolder
                val block = this.argument as (Any?) -> Any?
                val content = holder.content
                // The block receives a new record holding the holder's content, not the holder
                // itself.
                val snapshot = StateRecord()
                snapshot.content = content
                block.invoke(snapshot)
                return Unit
            }
            8 -> {
                val state = this.target as ContentState
                val callback = this.argument as (Any?) -> Any?
                val result = if (state is ContentResultSource) {
                    // The result is true only when the outcome is enabled and its items are
                    // non-empty; a state that is not a ContentResultSource always yields false.
                    val outcome = state.outcome
                    ContentResult(outcome.enabled && (outcome.items as Collection<*>).isNotEmpty())
                } else {
                    ContentResult(false)
                }

                callback.invoke(result)
                return Unit
            }
            19 -> {
                val holder = this.target as SlotTableReader
                val predicate = this.argument
                val composer = holder.composer
                val table = composer.slotTable
                val reader = table.openReader()
                // Stays null when nothing matches, and the branch then returns an empty item list.
                var groupPosition: GroupPosition? = null

                try {
                    var groupIndex = 0
                    // Looks for the predicate first in the group's node, then in the group's slots
                    search@ while (true) {
                        if (groupIndex >= table.groupsSize) break

                        if (reader.isNode(groupIndex)) {
                            val item = reader.node(groupIndex)
                            // Matching uses identity, either the item itself or the value inside a
                            // RememberedValueHolder; a node match records no slot.
                            if (item === predicate || (item as? RememberedValueHolder)?.value === predicate) {
                                groupPosition = GroupPosition(groupIndex, null)
                                break
                            }
                        }

                        val groups = reader.groups
                        val slotStart = SlotTableUtils.slotStart(groupIndex, groups)
                        // The slot count is the next group's slot start, read from groups at
                        // nextGroup * 5 + 4, minus this group's start, or slotsSize for the last
                        // group; a start of 10 and a stored 13 give slots 0 to 2.
                        val nextGroup = groupIndex + 1
                        val slotCount =
                            (if (nextGroup < reader.groupsSize) groups[nextGroup * 5 + 4] else reader.slotsSize) - slotStart

                        for (i in 0 until slotCount) {
                            val item = reader.slot(groupIndex, i)
                            if (item === predicate || (item as? RememberedValueHolder)?.value === predicate) {
                                groupPosition = GroupPosition(groupIndex, i)
                                break@search
                            }
                        }

                        groupIndex = nextGroup
                    }
                } finally {
                    // Closing in finally releases the reader even when a read throws.
                    reader.close()
                }

                val items: List<Any?> = groupPosition?.let {
                    // A second reader is opened for the trace because the first one is already
                    // closed.
                    val groupReader = table.openReader()
                    val result = try {
                        TypeTag.buildTrace(groupReader, it.group, it.slot)
                    } finally {
                        groupReader.close()
                    }

                    (result as ArrayList<Any?>) + (composer.parentTrace() as Iterable<Any?>)
                } ?: emptyList()

                // The items are the trace of the matched group with the composer's parent trace
                // appended, paired with whether the composer is active.
                return ItemsWithFlag(items, composer.isActive)
            }
            21 -> {
                val transformer = this.target as Transformer
                // The argument is a function, invoked here so that the coordinates are read at
                // this moment rather than when the slot was filled.
                val inputArg = (this.argument as () -> Any?).invoke() as Coordinates

                return ChatIdUtils.wrap(RectUtils.round(transformer.boundsOf(inputArg)))
            }
            22 -> {
                val menuItem = this.target as TextContextMenuItem
                val arg = this.argument as ContextMenuEntry
                // Hands the chosen entry to the item's own onClick.
                menuItem.onClick.invoke(arg)
                return Unit
            }
            23 -> {
                val engine = this.target as DefaultTranscodeEngine
                val trackType = this.argument as TrackType

                return DefaultTranscodeEngine.c(
                    engine,
                    trackType
                )
            }
            25 -> {
                val dialog = this.target as DialogNavigator
                val options = this.argument as DialogOptions

                // Opens the dialog with the given options and false as the second argument.
                dialog.open(options, false)
                return Unit
            }
            28 -> {
                val serializer = this.target as kotlinx.serialization.internal.EnumSerializer<*>
                val elementName = this.argument as String

                return kotlinx.serialization.internal.EnumSerializer.a(
                    serializer,
                    elementName
                )
            }
            9 -> {
                val repository = this.target as ChatMembersRepository
                val chatId = this.argument as UUID
                // Hands a DispatchRunnable6 of kind 15, carrying the repository and the chat id,
                // to the database's runInTransaction; the sync is scheduled only after that call
                // returns.
                repository.database.runInTransaction(DispatchRunnable6(15).apply {
                    arg = repository
                    arg1 = chatId
                })
                ChatMembersSync.schedule(repository.configuration, repository.database, repository.schedulers)
                return Unit
            }
            11 -> {
                val uiState = this.target as ChatState
                val flag = this.argument as MutableState<Boolean>

                // True only when the chat state is enabled and the flag is set.
                return ChatScreenComponents.isEnabled(uiState) && flag.value
            }
            13 -> {
                val callback = this.target as (Any?, Any?) -> Any?
                val resultHolder = this.argument as ResultHolder
                // Calls the callback with NoValue.INSTANCE first and the wrapped value second; a
                // holder that is not a ResultWrapper fails the cast.
                callback.invoke(NoValue.INSTANCE, (resultHolder as ResultWrapper).value)
                return Unit
            }
            14 -> {
                val listState = this.target as LazyListState
                val selection = this.argument as SelectionState

                // Lists with at most one item always report 0.
                return if (listState.layoutInfo.totalItemsCount > 1) {
                    // With index 5 and a range of 20 this gives 0.25; an index of 30 gives 1.5,
                    // which is clamped to 1. A zero range with a positive index gives infinity,
                    // which is also clamped to 1.
                    val fraction = listState.firstVisibleItemIndex.toFloat() / ChatScreenComponents.scrollRange(listState, selection)
                    fraction.coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
            }
            17 -> {
                val callback = this.target as (Any?, Any?) -> Any?
                val notificationState = this.argument as NotificationState
                // Passes the inverse of the current enabled value, so each call asks for the
                // opposite setting.
                callback.invoke(
                    notificationState.key,
                    !notificationState.enabled
                )

                return Unit
            }
            18 -> {
                val callback = this.target as UiAction
                val flag = this.argument as MutableState<Boolean>
                // The flag is cleared before the callback runs, so the callback already sees
                // false.
                flag.value = false
                callback.invoke()
                return Unit
            }
            26 -> {
                val viewModel = this.target as ChatSettingsHelper
                val dialogShown = this.argument as MutableState<Boolean>
                (viewModel as SelectionController).select(0)
                // Selection is reset to index 0 before the dialog flag is raised.
                dialogShown.value = true
                return Unit
            }
            27 -> {
                val callback = this.target as (Any?) -> Any?
                val userStateHolder = this.argument as ChatSettingsState
                // Forwards only the state's value, not the state object.
                callback.invoke(userStateHolder.value)
                return Unit
            }
        }
        // Reached by any caseIndex without a branch.
        return null
    }
}
