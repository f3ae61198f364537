// Library-internal cases moved out of unnamed.ClipboardEntry: copies of Compose material3/runtime and kotlinx.coroutines internals (ModalBottomSheet anchors, Recomposer/snapshotFlow/SnapshotStateObserver apply observers, SafeCollector context check, Giphy SDK GifView/preview fetch-by-id callbacks) that no compiled code constructs; they stay out of the build (README).
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Recomposer.State
import java.lang.invoke.VarHandle
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.internal.SafeCollector
import androidx.compose.material3.SheetState
import unnamed.ComposeDefaults
import androidx.compose.runtime.Composer
import com.giphy.sdk.core.network.response.MediaResponse
import unnamed.ThemeCheck
import unnamed.TextStyleBridge
import unnamed.TextAlignCompanion
import unnamed.ColorTokens2
import unnamed.ColorSchemes as AppTypography

/**
 * Holds one target and dispatches on kind, using up to two untyped arguments p0 and p1 whose types
 * depend on the kind. Each branch casts target and its arguments, then returns Unit, a Pair, an
 * Int or null depending on the kind.
 */
class ClipboardEntryCases {
    /**
     * The object a branch works on, cast per kind, for example a SheetState for kind 1 or a
     * SafeCollector for kind 9. It must be set before invoke.
     */
    var target: Any? = null

    /**
     * Returns null for any kind without a branch. Kind 1 returns a pair of anchors and a starting
     * value, and kind 9 returns a running count.
     */
    fun invoke(kind: Int, p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val target = this.target as ItemContent
                p0 as Composer
                // Renders the item through the given composer, with the changed flags built by
                // ChangedFlags.update(1) instead of any flags from the caller.
                target.render(ChangedFlags.update(1), p0)
                return Unit
            }

            5 -> {
                val target = this.target as BadgeLabel
                p0 as Composer
                p1 as Int
                val nfc = p0 as Composer
                // The body runs only when the composer's shouldExecute check on the low bits of p1
                // allows it. Otherwise the whole group is skipped and nothing is emitted.
                if (!nfc.shouldExecute(p1 and 3 != 2, p1 and 1)) {
                    nfc.skipToGroupEnd()
                } else {
                    val marker = ComposeDefaults.marker
                    TextComposables.Text(
                        target.text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, nfc, 0, 0,
                        262142,
                    )
                    val point = target.count
                    // Counts from 1 to 99 show as digits, larger counts as "99+", and zero or
                    // negative counts as "0". For example, 42 gives "42", 150 gives "99+" and -3
                    // gives "0".
                    val minHeight = if (1 <= point && point < 100) point.toString() else if (point > 0) "99+" else "0"
                    // The badge style gets its text color from the theme: the dark badge color
                    // when ThemeCheck.isDark is true, the light text color otherwise.
                    val style = TextStyleBridge.copy(
                        AppTypography.badgeStyle(nfc),
                        if (ThemeCheck.isDark(nfc)) ColorTokens2.badgeTextDark else ColorTokens2.textLight,
                        0L, null, null, null, 0L, 0, 0L, null, null, 16777214,
                    )
                    TextComposables.Text(
                        minHeight, null, 0L, null, 0L, null, null, null, 0L, TextAlignCompanion.of(5), 0L, 0, false, 0, 0,
                        style, nfc, 0, 0, 130046,
                    )
                }
                return Unit
            }

            8 -> {
                val target = this.target as UiText
                p0 as Composer
                p1 as Int
                val composer = p0 as Composer
                if (!composer.shouldExecute(p1 and 3 != 2, p1 and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    val marker = ComposeDefaults.marker
                    // Only a PlainUiText shows its value here; any other UiText renders as an
                    // empty string.
                    val string = (target as? PlainUiText)?.value ?: ""
                    val style = AppTypography.bodyStyle(composer)
                    TextComposables.Text(
                        string, null, if (ThemeCheck.isDark(composer)) ColorTokens2.textDark else ColorTokens2.textLight, null,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066,
                    )
                }
                return Unit
            }

            1 -> {
                val target = this.target as SheetState
                p0 as PackedSize
                p1 as Constraints
                var lVar = p0.adaptToType
                // The low 32 bits of the packed size give the value that decides which anchors are
                // built.
                val it = (lVar and 4294967295L).toInt()
                lVar = p1.a
                // The value read from p1's constraints places the Hidden anchor, and the other
                // anchors are measured against it.
                val adaptToType = Constraints.h(lVar).toFloat()
                val map = LinkedHashMap<SheetValue?, Float?>()
                var sheetValue = SheetValue.Hidden
                map.put(sheetValue, adaptToType)
                val popupElement = it.toFloat()
                // Example: with a low half of 1000 and 800 from the constraints, Hidden sits at
                // 800. Since 1000 is more than 400, PartiallyExpanded goes at 400 unless
                // target.a_3 is set, and Expanded goes at max(0, 800 - 1000) = 0.
                if (popupElement > adaptToType / 2.0f) {
                    if (!target.a_3) {
                        sheetValue = SheetValue.PartiallyExpanded
                        map.put(sheetValue, adaptToType / 2.0f)
                    }
                }
                lVar = p0.adaptToType
                val i = (lVar and 4294967295L).toInt()
                // A low half of zero adds no Expanded anchor, which can leave Hidden as the only
                // anchor.
                if (i != 0) {
                    sheetValue = SheetValue.Expanded
                    val f = Math.max(0.0f, adaptToType - i)
                    map.put(sheetValue, f)
                }
                val convertToCompactRadius = DraggableAnchorMap(map)
                // The sheet's current value picks the starting anchor. When the anchor it names
                // was not built, a fallback that does exist is used instead.
                sheetValue = (target.d.h.value as SheetValue)
                // Falls back to the nearest anchor that still exists for the current value
                val popupPosition = when (sheetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.Expanded -> {
                        if (map.containsKey(SheetValue.Expanded)) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                    }
                    SheetValue.PartiallyExpanded -> {
                        if (map.containsKey(SheetValue.PartiallyExpanded)) {
                            SheetValue.PartiallyExpanded
                        } else if (map.containsKey(SheetValue.Expanded)) {
                            // A PartiallyExpanded value without its own anchor moves to Expanded
                            // if that anchor exists, else to Hidden. Both paths return here
                            // directly with the same anchor map.
                            return Pair(convertToCompactRadius, SheetValue.Expanded)
                        } else {
                            return Pair(convertToCompactRadius, SheetValue.Hidden)
                        }
                    }

                    else -> {
                        // A value outside the three sheet values reports that no branch matched
                        // and yields null.
                        if (true) {
                            Diagnostics.noWhenBranchMatched()
                        }
                        return null
                    }
                }
                return Pair(convertToCompactRadius, popupPosition)
            }

            2 -> {
                val target = this.target as StateObserverRegistry
                p0 as Set<*>
                // All the work runs while holding target.lock, covering both the observed states
                // and the pending signals.
                synchronized(target.lock) {
                    val list = target.observedStates
                    // One dispatcher carries the changed set and the registry, and it is applied
                    // to every occupied slot of the observed states.
                    val function1 = LambdaDispatcher(9).apply {
                        first = p0
                        second = target
                    }
                    // The store-store fence keeps the writes to first and second ordered before
                    // any later store that hands the dispatcher on.
                    VarHandle.storeStoreFence()
                    FunctionChecks.requireArity(1, function1)
                    // Visits every occupied slot of the set
                    val elements = list.elements
                    // elements and metadata form a scatter layout. Each metadata long packs eight
                    // slot bytes, and a byte below 128 marks an occupied slot whose element sits
                    // at index i * 8 + j.
                    val metadata = list.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // The test on the whole word lets a group of eight slots be passed
                            // over without checking each byte.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Every word yields eight slots except the last, which yields
                                // seven. With lastIndex 3, i = 1 gives (1 - 3).inv() = 1, which
                                // shifts to 0, so the count is 8. At i = 3, 0.inv() = -1 shifts to
                                // 1, so the count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        function1.invoke(elements[(i shl 3) + j])
                                    }
                                    // The shift moves the next slot's byte into the low eight bits
                                    // for the occupancy check.
                                    slot = slot shr 8
                                }
                                // A count below eight only occurs at the last word, so the scan
                                // ends there.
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
                    val zVar = target.pendingSignals
                    // The pending signals are scanned the same way, and each occupied slot is a
                    // NavigationChannel sent Unit through trySend, which does not suspend.
                    val signals = zVar.b
                    val signalMetadata = zVar.a
                    val lastSignalIndex = signalMetadata.size - 2
                    if (lastSignalIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = signalMetadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastSignalIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (signals[(i shl 3) + j] as NavigationChannel).trySend(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastSignalIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // Runs after every pending signal has been sent, still under the lock.
                    target.pendingSignals.e()
                    Unit
                }
                return Unit
            }

            6 -> {
                val target = this.target as androidx.compose.runtime.i
                p0 as Set<*>
                var obj: Any? = null
                synchronized(target.c) {
                    // Changes are taken only when the runtime state is Idle or later in the State
                    // order. In any earlier state the incoming set is dropped.
                    if ((target.u.value as State) >= State.Idle) {
                        val set = target.h
                        // A scatter-backed runtime set is scanned slot by slot as in kind 2. Any
                        // other set is walked with its iterator, using the same filter.
                        if (p0 is androidx.compose.runtime.collection.a<*>) {
                            val scatter = p0.a
                            val objects = scatter.b
                            val metadata = scatter.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val set1 = objects[(i shl 3) + j]
                                                // A ReadTrackedState is kept only when isReadIn(1)
                                                // is true; every other object is added to target.h.
                                                if (set1 !is ReadTrackedState || set1.isReadIn(1)) {
                                                    set.add(set1)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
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
                            val iterator = p0.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (next is ReadTrackedState && !next.isReadIn(1)) {
                                    continue
                                }
                                set.add(next)
                            }
                        }
                        // target.y() is read under the lock, but the continuation it returns is
                        // resumed only after the synchronized block ends. That way the resumed
                        // code never runs while target.c is held.
                        obj = target.y()
                    }
                }
                val continuation = obj
                if (continuation != null) {
                    val unit = Unit
                    (continuation as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.success(unit))
                }
                return Unit
            }

            9 -> {
                val target = this.target as SafeCollector<*>
                val intValue: Int = p0 as Int
                val element = p1 as ContextElement
                // Works as one step of a fold over a context. An element identical to the
                // collector's own entry for its key adds one to the running count, and any other
                // non-Job element yields Int.MIN_VALUE.
                val key = element.key
                val current: ContextElement? = target.b.get(key)
                if (key !== kotlinx.coroutines.Job.Key) {
                    if (element !== current) {
                        return Int.MIN_VALUE
                    }
                    // Example: a count of 2 and an element identical to the collector's entry
                    // yields 3.
                    return intValue + 1
                }
                val job = current as JobHandle?
                var parent = element as JobHandle?
                var found: JobHandle? = null
                // Walks up the parents until the collector's job or a non-scoped coroutine is reached
                while (parent != null) {
                    // The walk stops at the collector's own job or at the first parent that is not
                    // a ScopedCoroutine. Scoped coroutines are passed through by way of their
                    // parent handles.
                    if (parent === job || parent !is ScopedCoroutine) {
                        found = parent
                        break
                    }
                    parent = parent.parentHandle()?.parent
                }
                // Stopping anywhere other than the collector's job throws IllegalStateException. A
                // match adds one when a job exists, and a null job with no parent found leaves the
                // count unchanged.
                return if (found !== job) {
                    throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $found, expected child of $job.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                } else if (job != null) intValue + 1 else intValue
            }

            11 -> {
                val target = this.target as StateChangeWatcher
                p0 as Set<*>
                var channel: NavigationChannel? = null
                synchronized(target.lock) {
                    // Without a scatter set, the observed list is checked with containsAny. With
                    // one, its occupied slots are tested against the changed set until the first
                    // hit.
                    val zVar = target.observedSet
                    if (zVar == null) {
                        val list = target.observedStates
                        if (CollectionJoiner.containsAny(p0 as Iterable<*>, list)) {
                            channel = target.changeChannel
                        }
                    } else {
                        val objects = zVar.b
                        val metadata = zVar.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            scan@ while (true) {
                                var slot = metadata[i]
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((slot and 0xffL) < 128L && p0.contains(objects[(i shl 3) + j])) {
                                            channel = target.changeChannel
                                            // One observed object found in the changed set is
                                            // enough, so the whole scan stops at the first hit.
                                            break@scan
                                        }
                                        slot = slot shr 8
                                    }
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
                    }
                }
                val pending = channel
                if (pending != null) {
                    // Unit is sent outside the lock, and only when some observed object changed.
                    ChannelResults.unwrap(pending.trySend(Unit))
                }
                return Unit
            }

            12 -> {
                val target = this.target as SnapshotObserver
                p0 as Set<*>
                val pending = target.pendingChanges as AtomicReference<Any?>
                var obj3: Any?
                var objects2: Collection<*>
                // Merges the new set into the pending changes, retrying the compare-and-set until
                // no other thread has changed the value in between. Null becomes the set itself, a
                // set becomes a list of both, and a list gains the set at its end. For example,
                // two quick notifications A then B leave [A, B].
                do {
                    obj3 = pending.get()
                    if (obj3 == null) {
                        objects2 = p0
                    } else if (obj3 is Set<*>) {
                        objects2 = CollectionUtilsKt.listOf(arrayOf<Set<*>>(obj3, p0)) as Collection<*>
                    } else if (obj3 is List<*>) {
                        objects2 = CollectionJoiner.plus(obj3, CollectionUtilsKt.singletonList(p0) as Iterable<*>)
                    } else {
                        // Any other pending value is reported as an error, and the branch returns
                        // null.
                        ComposeDefaults.runtimeError("Unexpected notification")
                        SwitchHandler.unreachable()
                        return null
                    }
                } while (!pending.compareAndSet(obj3, objects2))
                // Only when drainChanges returns true is a TaskDispatcher(19) owned by the
                // observer handed to onChangedExecutor.
                if (target.drainChanges()) {
                    val function2 = target.onChangedExecutor as Function1<Any?, Any?>
                    val obj2 = TaskDispatcher(19).apply { owner = target }
                    // As in kind 2, the fence orders the owner write before the dispatcher is
                    // passed on.
                    VarHandle.storeStoreFence()
                    function2.invoke(obj2)
                }
                return Unit
            }

            16 -> {
                val target = this.target as androidx.compose.foundation.text.g
                p0 as Composer
                target.a(ChangedFlags.update(1), p0)
                return Unit
            }

            3 -> {
                val target = this.target as GifPreviewHolder
                p0 as MediaResponse?
                p1 as Throwable?
                target.media = p0?.data
                // The holder's media is replaced by the response's data, which is null when the
                // response is null, and the holder is refreshed either way. An error is only
                // logged.
                target.refresh()
                if (p1 != null) {
                    JitsiLogRegistry.noopHandler.d("Error while fetching GIF: %s", p1.localizedMessage)
                }
                return Unit
            }

            4 -> {
                val target = this.target as GifMessageBinder
                p0 as MediaResponse?
                p1 as Throwable?
                val unit = Unit
                if (p0 != null) {
                    // A missing response, or one without data, leaves the binder untouched. An
                    // error is logged only when a response came with data.
                    val media = p0.data ?: return unit
                    (target).bindMedia(media)
                    GifLoader.load(LazyHolder.instance(), media, (target).gifView, (target), 8)
                    if (p1 != null) {
                        JitsiLogRegistry.noopHandler.d("Error while fetching GIF: %s", p1.localizedMessage)
                    }
                }
                return unit
            }
        }
        return null
    }
}
