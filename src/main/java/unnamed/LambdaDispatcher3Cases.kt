// Library-internal cases moved out of unnamed.LambdaDispatcher3: copies of a tagged AtomicInteger release (no app types), foundation BringIntoView/ContentInViewNode, Compose ComposerImpl (SlotTable change writer) and foundation LazyList interval/item-provider internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyListState
import com.melronix.chat.presentation.chatmembers.model.Tabs
import com.melronix.media.presentation.sending.model.DiscardChangesType
import androidx.compose.runtime.MutableIntState

/**
 * Zero-argument dispatcher. Its three captured fields must be set before invoke is called; each
 * case casts them to its own types, so their meaning depends on the index. An index with no case
 * returns null.
 */
class LambdaDispatcher3Cases {
    /**
     * First captured value; in most of the UI cases it is the callback that receives the result.
     */
    var capturedFirst: Any? = null
    var capturedSecond: Any? = null
    var capturedThird: Any? = null

    fun invoke(index: Int): Any? {
        when (index) {
            1 -> {
                // Case 1 runs the cleanup action first, and only then tries the tagged release on
                // the counter.
                val onRequestDataForAttachmentsDialog = capturedFirst as CleanupAction
                val it = capturedSecond as CounterHolder
                val k = capturedThird as Ref.IntRef

                onRequestDataForAttachmentsDialog.run()
                val atomic: AtomicInteger = it.counter as AtomicInteger
                // expected is the tag value; the counter is decremented only while bits 27..30
                // equal it.
                val expected = k.element
                var prev: Int
                // decrements the counter only while its tag bits (27..30) still match
                do {
                    // For example, with tag 3 and count 5 the value is (3 shl 27) + 5 = 402653189.
                    // When expected is 3 the value becomes 402653188; when expected is 2 the same
                    // value is written back, which ends the loop unchanged. The loop only retries
                    // when another thread changed the value between the read and the
                    // compareAndSet.
                    prev = atomic.get()
                } while (!atomic.compareAndSet(prev, if (((prev ushr 27) and 0xf) == expected) prev - 1 else prev))
                return Unit
            }

            4 -> {
                val node = capturedFirst as androidx.compose.foundation.relocation.b
                val result = androidx.compose.foundation.relocation.b.T0(
                    node,
                    capturedSecond as androidx.compose.ui.node.l,
                    capturedThird as () -> Any?
                )
                // Case 4 returns null when T0 produces no rectangle.
                if (result != null) {
                    val coords = node.o
                    if (PackedSize.isEqual(coords.v, -1L)) {
                        IllegalStateHelper.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val size = coords.U0()

                    // For example, an offset of (12, -4) becomes (-12, 4) before it is applied to
                    // the rectangle.
                    val destinationOffset = coords.X0(result, size, 0L)
                    // flipping the sign bit of both packed coordinates negates the offset
                    return result.translate(destinationOffset xor -0x7FFFFFFF80000000L)
                }
                return null
            }

            7 -> {
                val scrollNode = capturedFirst as androidx.compose.foundation.gestures.a
                val scope = capturedSecond as androidx.compose.foundation.gestures.t
                val startedPosition = capturedThird as AnimationTarget
                val queue = scrollNode.t_2
                // resume every queued request whose bounds are already visible, newest first
                while (true) {
                    val requests = queue.requests as ObjectVector
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        IllegalStateHelper.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    // The last element is the newest request. A request with no bounds counts as
                    // visible.
                    size--
                    val bounds = (requests.content[size] as BringRequest).currentBounds.invoke() as Bounds?
                    val visible = if (bounds == null) {
                        true
                    } else {
                        androidx.compose.foundation.gestures.a.V0(scrollNode, bounds, 0L, 0L, 3)
                    }
                    // The first request that is not visible stops the loop, so older requests stay
                    // queued behind it.
                    if (!visible) {
                        break
                    }
                    val pending = queue.requests as ObjectVector
                    (pending.removeAt(pending.size - 1) as BringRequest).continuation.resumeWith(Unit)
                }
                // Flag u is cleared only when s gives non-null bounds that pass the same V0 check.
                if (scrollNode.u) {
                    val bounds = scrollNode.s.invoke() as Bounds?
                    if (bounds != null && androidx.compose.foundation.gestures.a.V0(scrollNode, bounds, 0L, 0L, 3)) {
                        scrollNode.u = false
                    }
                }
                scope.e = androidx.compose.foundation.gestures.a.T0(scrollNode, startedPosition, 0L)
                return Unit
            }

            // Case 9 switches the writer's change list, the composer's reader, its node count
            // overrides and its provider updates to the captured or empty values. The nested
            // finally blocks restore each of them in reverse order even though the body throws, so
            // the composer is not left pointing at the captured reader.
            9 -> {
                val composer = capturedFirst as Composer
                val changes = capturedSecond as ChangeList
                val reader = capturedThird as SlotReader

                val writer = composer.changeWriter
                val savedChanges = writer.changeList
                try {
                    writer.changeList = changes
                    val savedReader = composer.reader
                    val savedNodeCounts = composer.nodeCountOverrides
                    val savedProviderUpdates = composer.providerUpdates
                    // Clearing these means the wrapped work starts without the outer overrides or
                    // provider updates.
                    composer.nodeCountOverrides = null
                    composer.providerUpdates = null
                    try {
                        composer.reader = reader
                        val savedImplicitRootStart = writer.implicitRootStart
                        try {
                            writer.implicitRootStart = false
                            // the wrapped work always fails at this point
                            throw NullPointerException()
                        } finally {
                            writer.implicitRootStart = savedImplicitRootStart
                        }
                    } finally {
                        composer.reader = savedReader
                        composer.nodeCountOverrides = savedNodeCounts
                        composer.providerUpdates = savedProviderUpdates
                    }
                } finally {
                    writer.changeList = savedChanges
                }
            }

            // Case 10 reads both states at call time and builds interval content with a single
            // interval. The count comes from countProvider as any Number truncated to Int; for
            // example, 7L gives 7.
            10 -> {
                val contentState = capturedFirst as MutableState<Any?>
                val keyState = capturedSecond as MutableState<Any?>
                val countProvider = capturedThird as () -> Any?
                val content = contentState.value as ItemContent
                val key = keyState.value as (Any?) -> Any?
                val intervals = IntervalList()
                intervals.addInterval((countProvider.invoke() as Number).toInt(), ItemInterval(key, content))
                return IntervalContent(intervals)
            }

            // Case 11 combines the current interval content, the list state's nearest range and
            // the item scope into a ListItemProvider, together with the map that layout.f builds
            // from the range and the intervals.
            11 -> {
                val intervalState = capturedFirst as ComputedValue
                val listState = capturedSecond as LazyListState
                val itemScope = capturedThird as ItemScope
                val intervals = intervalState.value as ListIntervalContent
                val range = listState.e.f.value as NearestRange
                val keyIndexMap = androidx.compose.foundation.lazy.layout.f(range, intervals)
                return ListItemProvider(listState, intervals, itemScope, keyIndexMap)
            }

            2 -> {
                val onNavigate = capturedFirst as (Any?) -> Any?
                val inboxScreen = capturedSecond as String
                val deepLinkChat = capturedThird as String

                // Case 2 sends an InboxDeepLink built from the two captured strings to onNavigate.
                onNavigate.invoke(InboxDeepLink(inboxScreen, deepLinkChat))
                return Unit
            }

            5 -> {
                val onSelect = capturedFirst as (Any?) -> Any?
                val entry = capturedSecond as KeyedEntry
                val entryRef = capturedThird as EntryRef
                // Case 5 reports both keys; entryRef must actually be a KeyedEntryRef, or the cast
                // throws.
                onSelect.invoke(EntryKeys(entry.key, (entryRef as KeyedEntryRef).key))
                return Unit
            }

            6 -> {
                val query = capturedSecond as MutableState<Any?>
                val tabData = capturedThird as MutableIntState
                val onSelectTab = capturedFirst as (Any?) -> Any?
                query.value = ""
                onSelectTab.invoke(TabSelection(Tabs.fromIndex(tabData.intValue), ""))
                return Unit
            }

            13 -> {
                val anchor = capturedFirst as SegmentAnchor?
                val cursor = capturedSecond as SegmentCursor
                val source = capturedThird as SegmentSource

                // With an anchor, the cursor advances by the anchor's position minus its offset,
                // so it lands on the anchor; for example, offset 10 and anchor 25 advance it by
                // 15. Without an anchor, collection starts at the current offset.
                if (anchor != null) {
                    cursor.advanceBy(cursor.positionOf(anchor) - cursor.offset)
                }
                val segments: List<Segment> = Segments.collect(cursor, null, cursor.offset, null)

                val tail = segments.lastOrNull()
                val lastGroupIndex: Int? = tail?.groupIndex

                // lastGroupIndex is null when no segments were collected.
                var continuation: List<Segment> = source.continueFrom(lastGroupIndex)
                if (lastGroupIndex != null && continuation.isNotEmpty()) {
                    // the first continued segment joins the group of the last segment
                    val head = continuation.first()
                    val rest = continuation.drop(1)
                    // For example, if the collected segments end in group 4 and the continuation
                    // is [A in group 0, B], A is replaced by Segment(A.start, null, 4) and B is
                    // kept as it is.
                    continuation = listOf(Segment(head.start, null, lastGroupIndex)) + rest
                }

                val allSegments = segments + continuation
                // hasMore is read after the continuation has been taken.
                val moreAvailable = source.hasMore()
                return SegmentBatch(allSegments, moreAvailable)
            }

            15 -> {
                val deepLinkChat = capturedSecond as ArrayList<String>
                val scannedFiles = capturedThird as ArrayList<SelectedMedia>
                val openPublicDeepLink = capturedFirst as (Any?) -> Any?
                val selection = MediaSelection(deepLinkChat, scannedFiles.map { it.item })
                openPublicDeepLink.invoke(selection)
                return Unit
            }

            17 -> {
                val it = capturedSecond as EditorFlags
                val isDialogDismissed = capturedThird as ValueHolder
                val updateDiscardChangesDialogState = capturedFirst as (Any?) -> Any?
                val discardChangesEvent: SendingNavigation
                // Case 17 takes the dialog branch when changes exist with the dismissed flag true,
                // or media changes exist with it false, and the dialog is not suppressed.
                // isDialogDismissed.value must be a Boolean.
                if ((it.hasChanges && isDialogDismissed.value as Boolean
                        || it.hasMediaChanges && !(isDialogDismissed.value as Boolean))
                    && !it.suppressDiscardDialog) {
                    // The flags are checked in priority order; for example, drawing and cropping
                    // both set gives DRAW.
                    discardChangesEvent = when {
                        it.drawing -> {
                            DiscardChangesEvent(
                                discardChangesType = DiscardChangesType.DRAW
                            )
                        }
                        it.editingText -> {
                            DiscardChangesEvent(
                                discardChangesType = DiscardChangesType.TEXT
                            )
                        }
                        it.cropping -> {
                            DiscardChangesEvent(
                                discardChangesType = DiscardChangesType.CROP
                            )
                        }
                        it.blurring -> {
                            DiscardChangesEvent(
                                discardChangesType = DiscardChangesType.BLUR
                            )
                        }
                        it.toSending -> {
                            DiscardChangesEvent(
                                discardChangesType = DiscardChangesType.FINISH
                            )
                        }
                        it.toGallery -> {
                            DiscardChangesEvent(
                                discardChangesType = DiscardChangesType.GALLERY
                            )
                        }
                        else -> {
                            // In the dialog branch with no mode flag set, only previewing yields
                            // ConfirmDiscard; otherwise illegalState is raised and null is
                            // returned.
                            if (!it.previewing) {
                                IllegalStateHelper.illegalState("Unexpected state for discard changes dialog")
                                return null
                            }
                            ConfirmDiscard
                        }
                    }
                } else {
                    // Without the dialog, the first mode flag that is set is exited, previewing
                    // gives ExitCurrentMode, and anything else, including toGallery alone,
                    // navigates back.
                    discardChangesEvent = when {
                        it.drawing -> {
                            ExitDraw
                        }
                        it.editingText -> {
                            ExitText
                        }
                        it.cropping -> {
                            ExitCrop
                        }
                        it.blurring -> {
                            ExitBlur
                        }
                        it.toSending -> {
                            FinishSending
                        }
                        it.previewing -> {
                            ExitCurrentMode
                        }
                        else -> NavigateBack
                    }
                }
                // The callback receives whichever event was chosen, from either branch.
                updateDiscardChangesDialogState.invoke(discardChangesEvent)
                return Unit
            }
        }
        // Indices with no case return null.
        return null
    }
}
