/*
 * One class whose constructor value kind picks the behavior behind each interface it implements:
 * wrapping native core objects into public map types, adjusting a Compose text selection while a
 * handle is dragged, releasing a held resource, mapping or comparing items, dispatching item
 * events and reacting to a forced app wipe. kind never changes, so every method of one instance
 * always takes the same branch, and a kind a method does not name falls to that method's else
 * branch. The companion groups throw helpers that build messages by plain string concatenation.
 * The private objects at the end supply the word, paragraph, character-break and anchor steps that
 * adjust calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.findPrecedingBreak
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.ui.text.TextLayoutResult
import com.esri.arcgisruntime.data.ServiceGeodatabase
import com.esri.arcgisruntime.internal.jni.B1
import com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter
import com.esri.arcgisruntime.internal.jni.CoreServiceGeodatabase
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer
import com.esri.arcgisruntime.internal.jni.CoreSymbol
import com.esri.arcgisruntime.internal.jni.CoreTrackingStatus
import com.esri.arcgisruntime.layers.ScaleRangeDisplayFilter
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer
import com.esri.arcgisruntime.layers.SubtypeSublayer
import com.esri.arcgisruntime.navigation.TrackingStatus
import com.esri.arcgisruntime.symbology.Symbol
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.google.common.collect.ImmutableList
import com.melronix.core.backend.IBackend
import com.melronix.twandroid.Melronix
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * kind is fixed at construction; for example kind 5 passed to a is not named there, so a casts its
 * argument to CoreTrackingStatus.
 */
class IllegalStateHelper(@JvmField val kind: Int) :
    ValueConsumer,
    com.esri.arcgisruntime.internal.concurrent.j.a,
    SelectionAdjustment,
    com.google.common.base.Function<Any?, Any?>,
    IBackend.IForceAppWipeListener,
    ItemEquivalence,
    ItemMatcher,
    ItemEventDispatcher {

    /**
     * Casts core to the core type the kind expects and returns what that public class's static
     * call yields; a core of any other type fails with ClassCastException instead of returning
     * null.
     */
    override fun a(core: B1): Any? {
        return when (kind) {
            3 -> ScaleRangeDisplayFilter.c(core as CoreScaleRangeDisplayFilter)
            9 -> ServiceGeodatabase.b(core as CoreServiceGeodatabase)
            14 -> SubtypeFeatureLayer.c(core as CoreSubtypeFeatureLayer)
            15 -> SubtypeSublayer.c(core as CoreSubtypeSublayer)
            17 -> Symbol.b(core as CoreSymbol)
            else -> TrackingStatus.b(core as CoreTrackingStatus)
        }
    }

    /**
     * Kind 5 keeps the raw handle offsets, 6 and 7 snap to word and paragraph boundaries, and any
     * other kind moves only the dragged handle, by word while expanding from a word edge and by
     * character otherwise, then widens a collapsed result.
     */
    override fun adjust(layout: SelectionLayout): Selection {
        return when (kind) {
            // Anchors come straight from the raw start and end handle offsets, so nothing snaps;
            // the result is marked crossed only for CrossStatus.CROSSED, not for COLLAPSED.
            5 -> {
                val info = layout.currentInfo
                Selection(
                    layout.startInfo.anchorForOffset(layout.startInfo.rawStartHandleOffset),
                    layout.endInfo.anchorForOffset(layout.endInfo.rawEndHandleOffset),
                    layout.crossStatus == CrossStatus.CROSSED,
                )
            }
            6 -> SelectionAdjustments.adjustToBoundaries(layout, DefaultBoundary.INSTANCE)
            7 -> SelectionAdjustments.adjustToBoundaries(layout, AlternateBoundary.INSTANCE)
            else -> {
                // Stays false unless the mid-text widening below finds the previous selection
                // crossed.
                var handlesCrossed = false
                var selection = layout.previousSelection
                val info = layout.currentInfo
                // With no previous selection there is no anchor to move, so the first gesture
                // snaps both ends to word boundaries.
                if (selection == null) {
                    selection = SelectionAdjustments.adjustToBoundaries(layout, DefaultBoundary.INSTANCE)
                } else {
                    val oldEnd = selection.end
                    val oldStart = selection.start
                    val moved: Selection.AnchorInfo
                    val previous: Selection.AnchorInfo
                    val newStart: Selection.AnchorInfo
                    val newEnd: Selection.AnchorInfo
                    // Only the dragged handle's anchor is recomputed; the other end keeps its
                    // previous anchor.
                    if (layout.isStartHandle) {
                        moved = SelectionAdjustments.adjustAnchor(layout, info, oldStart)
                        newEnd = oldEnd
                        previous = oldStart
                        newStart = moved
                    } else {
                        moved = SelectionAdjustments.adjustAnchor(layout, info, oldEnd)
                        newEnd = moved
                        previous = oldEnd
                        newStart = oldStart
                    }
                    // An unchanged anchor leaves selection equal to the previous selection, which
                    // is returned without rebuilding or widening.
                    if (moved != previous) {
                        // COLLAPSED counts as crossed only when start sits after end: start 7 and
                        // end 4 give true, start 4 and end 7 give false.
                        val crossed = layout.crossStatus == CrossStatus.CROSSED ||
                            layout.crossStatus == CrossStatus.COLLAPSED && newStart.offset > newEnd.offset
                        selection = Selection(newStart, newEnd, crossed)
                        val current = layout.currentInfo
                        val start = selection.start
                        val end = selection.end
                        // a collapsed selection gets widened to at least one character
                        val collapsed = if (start.selectableId == end.selectableId) {
                            start.offset == end.offset
                        } else {
                            // Across selectables the selection counts as collapsed only when the
                            // two ends touch at a text seam: uncrossed, end must be at offset 0
                            // and start at the current text's length, e.g. start 12 in a
                            // 12-character text and end 0; crossed swaps the two roles.
                            val crossedNow = selection.handlesCrossed
                            if ((if (crossedNow) start else end).offset != 0) {
                                false
                            } else {
                                val other = if (crossedNow) end else start
                                if ((current.textLayoutResult as TextLayoutResult).layoutInput.text.text.length != other.offset) {
                                    false
                                } else {
                                    Ref.BooleanRef().element = true
                                    true
                                }
                            }
                        }
                        if (collapsed) {
                            val previousSelection = layout.previousSelection
                            val text = (current.textLayoutResult as TextLayoutResult).layoutInput.text.text
                            // No widening on the first gesture or for empty text, since there is
                            // no character to include.
                            if (previousSelection != null && text.length != 0) {
                                val isStartHandle = layout.isStartHandle
                                val fullText = (current.textLayoutResult as TextLayoutResult).layoutInput.text.text
                                val rawOffset = current.rawStartHandleOffset
                                val length = fullText.length
                                // At the text start the only character to add lies forward: with
                                // "abc" the handle goes to the following break 1, so a moved start
                                // handle is marked crossed and a moved end handle uncrossed.
                                if (rawOffset == 0) {
                                    val following = CharBreaks.following(0, fullText)
                                    selection = if (isStartHandle) {
                                        selection.copy(
                                            start = SelectionAdjustments.anchorAt(start, current, following),
                                            handlesCrossed = true,
                                        )
                                    } else {
                                        selection.copy(
                                            end = SelectionAdjustments.anchorAt(end, current, following),
                                            handlesCrossed = false,
                                        )
                                    }
                                } else if (rawOffset == length) {
                                    val preceding = CharBreaks.preceding(length, fullText)
                                    selection = if (isStartHandle) {
                                        selection.copy(
                                            start = SelectionAdjustments.anchorAt(start, current, preceding),
                                            handlesCrossed = false,
                                        )
                                    } else {
                                        selection.copy(
                                            end = SelectionAdjustments.anchorAt(end, current, preceding),
                                            handlesCrossed = true,
                                        )
                                    }
                                } else {
                                    // Mid-text, the crossed state carries over from the previous
                                    // selection and the handle steps outward: an uncrossed start
                                    // handle or a crossed end handle takes the preceding break,
                                    // the other cases the following one, e.g. uncrossed start at 4
                                    // in "hello" moves to 3.
                                    if (previousSelection.handlesCrossed) {
                                        handlesCrossed = true
                                    }
                                    val offset = if (isStartHandle xor handlesCrossed) {
                                        CharBreaks.preceding(rawOffset, fullText)
                                    } else {
                                        CharBreaks.following(rawOffset, fullText)
                                    }
                                    selection = if (isStartHandle) {
                                        selection.copy(
                                            start = SelectionAdjustments.anchorAt(start, current, offset),
                                            handlesCrossed = handlesCrossed,
                                        )
                                    } else {
                                        selection.copy(
                                            end = SelectionAdjustments.anchorAt(end, current, offset),
                                            handlesCrossed = handlesCrossed,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Non-null here, because the null case was replaced by the word-boundary result
                // above.
                selection!!
            }
        }
    }

    /**
     * Ignores kind: every instance used as a consumer releases the entry's resource.
     */
    override fun accept(value: Any?) {
        (value as ReleasableEntry).resource.release()
    }

    /**
     * Kind 11 copies the holder's items into an ImmutableList, so later changes to the source list
     * do not show in the result; any other kind unwraps the held value.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            11 -> ImmutableList.copyOf((value as ItemsHolder).items)
            else -> (value as ValueHolder).value
        }
    }

    /**
     * Kind 21 asks first whether it matches second; any other kind checks whether second contains
     * first's key, so argument order matters there.
     */
    override fun isSame(first: MatchItem, second: MatchItem): Boolean {
        return when (kind) {
            21 -> first.matches(second)
            else -> second.contains(first.key())
        }
    }

    /**
     * Kinds 26 to 28 forward item to the added, removed or changed callback; every other kind
     * resets the target and drops item, and flag is never read.
     */
    override fun dispatch(target: ItemEventTarget, item: Any?, flag: Boolean) {
        when (kind) {
            26 -> target.onAdded(item)
            27 -> target.onRemoved(item)
            28 -> target.onChanged(item)
            else -> target.onReset()
        }
    }

    /**
     * A forced wipe resets the whole app through Melronix.reset.
     */
    override fun shouldWipeDevice() {
        Melronix.reset()
    }

    /**
     * Every helper below throws; the Nothing-typed ones let Kotlin callers treat the code after
     * the call as unreachable, while the Unit-typed ones give callers no such flow typing.
     */
    companion object {
        @JvmStatic
        fun throwIllegalArgument(): Nothing =
            throw IllegalArgumentException()

        /**
         * The message is message followed by the value's string form with no separator, e.g.
         * "Unexpected: " and 5 give "Unexpected: 5"; a null value appends "null".
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun throwJsonParseError(jsonParser: JsonParser, value: Any?, message: String): Unit =
            throw JsonParseException(jsonParser, message + value)

        /**
         * msg comes first, then any, with no separator.
         */
        @JvmStatic
        fun throwIllegalStateWithMessage(any: Any?, msg: String): Unit =
            throw IllegalStateException(msg + any)

        @JvmStatic
        fun throwNoSuchElement(msg: String): Unit =
            throw NoSuchElementException(msg)

        /**
         * msg, any and any2 are joined in that order with no separators.
         */
        @JvmStatic
        fun throwIllegalStateWithValues(msg: String, any: Any?, any2: Any?): Unit =
            throw IllegalStateException(msg + any + any2)

        /**
         * Appends the three values in order and then a closing parenthesis, with no separators; a
         * null value shows as "null".
         */
        @JvmStatic
        fun throwReflectionError(message: String, first: Any?, second: Any?, third: Any?): Unit =
            throw KotlinReflectionInternalError(message + first + second + third + ')')

        /**
         * err stays attached as the cause, so its stack trace is kept.
         */
        @JvmStatic
        fun throwRuntime(message: String, err: Throwable): Unit =
            throw RuntimeException(message, err)

        /**
         * The message is msg followed by c.
         */
        @JvmStatic
        fun throwUnsupported(c: Any?, msg: String): Unit =
            throw UnsupportedOperationException(msg + c)

        @JvmStatic
        fun throwIllegalStateMessage(msg: String): Unit =
            throw IllegalStateException(msg)

        /**
         * This and the single-message helpers below throw IllegalStateException with msg as given;
         * a null msg gives an exception without a message.
         */
        @JvmStatic
        fun fail(msg: String?): Nothing =
            throw IllegalStateException(msg)

        /** The value is appended to the message. */
        @JvmStatic
        fun fail(value: Any?, msg: String): Nothing =
            throw IllegalStateException(msg + value)

        /**
         * cause stays attached to the IllegalStateException.
         */
        @JvmStatic
        fun fail(msg: String?, cause: Throwable?): Nothing =
            throw IllegalStateException(msg, cause)

        /**
         * Throws a NullPointerException without a message.
         */
        @JvmStatic
        fun failNull(): Nothing =
            throw NullPointerException()

        @JvmStatic
        fun throwIllegalState(msg: String?): Nothing =
            throw IllegalStateException(msg)

        @JvmStatic
        fun illegalState(msg: String?): Nothing =
            throw IllegalStateException(msg)

        @JvmStatic
        fun reportIllegalState(msg: String?): Nothing =
            throw IllegalStateException(msg)

        @JvmStatic
        fun report(msg: String?): Nothing =
            throw IllegalStateException(msg)

        @JvmStatic
        fun error(msg: String?): Nothing =
            throw IllegalStateException(msg)

        @JvmStatic
        fun raise(msg: String?): Nothing =
            throw IllegalStateException(msg)

        @JvmStatic
        fun rethrow(msg: String?, cause: Throwable?): Nothing =
            throw IllegalStateException(msg, cause)

        /** A failed creation: the cause is kept. */
        @JvmStatic
        fun reportFailure(msg: String?, cause: Throwable?): Nothing =
            throw RuntimeException(msg, cause)

        /** The value is appended to the message. */
        @JvmStatic
        fun reportUnexpectedValue(value: Any?, msg: String): Nothing =
            throw IllegalArgumentException(msg + value)

        /** A lateinit property read before it was set. */
        @JvmStatic
        fun throwUninitialized(propertyName: String): Nothing =
            throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    }
}

/** The word rule of Compose's text selection (the boundary the selection cases snap to by default). */
private object DefaultBoundary {
    /**
     * The library's Word adjustment, used by kind 6 and for the first gesture of the default case.
     */
    val INSTANCE: SelectionAdjustment get() = SelectionAdjustment.Word
}

/** The paragraph rule of Compose's text selection. */
private object AlternateBoundary {
    /**
     * The library's Paragraph adjustment, used by kind 7.
     */
    val INSTANCE: SelectionAdjustment get() = SelectionAdjustment.Paragraph
}

/** Character breaks of the selectable text (Compose's own break finder). */
private object CharBreaks {
    /**
     * Next character break after offset, so a character made of several code units is stepped over
     * whole.
     */
    fun following(offset: Int, text: String): Int = text.findFollowingBreak(offset)

    fun preceding(offset: Int, text: String): Int = text.findPrecedingBreak(offset)
}

/**
 * The selection steps the cases above use; Compose keeps them private in SelectionAdjustment.kt
 * (adjustToBoundaries, updateSelectionBoundary with isExpanding/snapToWordBoundary, changeOffset).
 */
private object SelectionAdjustments {
    /**
     * Delegates to the boundary's own adjust, so kinds 6 and 7 return exactly what Compose's Word
     * and Paragraph adjustments return.
     */
    fun adjustToBoundaries(layout: SelectionLayout, boundary: SelectionAdjustment): Selection = boundary.adjust(layout)

    /** Where the dragged handle's anchor goes: by word while expanding from a word boundary, else by character. */
    fun adjustAnchor(layout: SelectionLayout, info: SelectableInfo, previous: Selection.AnchorInfo): Selection.AnchorInfo {
        val isStart = layout.isStartHandle
        val currentOffset = if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset
        val currentSlot = if (isStart) layout.startSlot else layout.endSlot
        // A handle that sits on another selectable than info takes its raw offset with no
        // snapping.
        if (currentSlot != info.slot) {
            return info.anchorForOffset(currentOffset)
        }
        val layoutResult = info.textLayoutResult
        val currentLine = layoutResult.getLineForOffset(currentOffset)
        val otherOffset = if (isStart) info.rawEndHandleOffset else info.rawStartHandleOffset
        val snapped = { snapToWord(info, currentLine, currentOffset, otherOffset, isStart, layout.crossStatus == CrossStatus.CROSSED) }
        // Moving onto a different selectable than the previous anchor snaps to a word.
        if (info.selectableId != previous.selectableId) {
            return snapped()
        }
        val previousHandleOffset = info.rawPreviousHandleOffset
        // A handle that has not moved since the last event keeps its previous anchor unchanged.
        if (currentOffset == previousHandleOffset) {
            return previous
        }
        // Moving to another line also snaps to a word.
        if (currentLine != layoutResult.getLineForOffset(previous.offset)) {
            return snapped()
        }
        val previousWord = layoutResult.getWordBoundary(previous.offset)
        // -1 means there is no previous handle offset and counts as expanding; otherwise an
        // uncrossed start handle expands when moving left (previous 10, current 8), and a crossed
        // state flips that direction, as it does for the end handle.
        val expanding = previousHandleOffset == -1 ||
            if (isStart xor (info.rawCrossStatus == CrossStatus.CROSSED)) currentOffset < previousHandleOffset
            else currentOffset > previousHandleOffset
        // Shrinking follows the finger by character.
        if (!expanding) {
            return info.anchorForOffset(currentOffset)
        }
        // Expanding keeps word snapping only when the previous anchor lay on a word edge; from
        // mid-word it stays character-precise.
        if (previous.offset == previousWord.start || previous.offset == previousWord.end) {
            return snapped()
        }
        return info.anchorForOffset(currentOffset)
    }

    /**
     * Takes the word around offset, clipped to the line's start and end when the word spans lines,
     * then picks one edge of it.
     */
    private fun snapToWord(info: SelectableInfo, line: Int, offset: Int, otherOffset: Int, isStart: Boolean, crossed: Boolean): Selection.AnchorInfo {
        val layoutResult = info.textLayoutResult
        val word = layoutResult.getWordBoundary(offset)
        val start = if (layoutResult.getLineForOffset(word.start) == line) word.start else layoutResult.getLineStart(line)
        val end = if (layoutResult.getLineForOffset(word.end) == line) word.end else layoutResult.getLineEnd(line)
        // If either edge equals the other handle's offset, the opposite edge is used so the
        // selection does not collapse.
        if (start == otherOffset) return info.anchorForOffset(end)
        if (end == otherOffset) return info.anchorForOffset(start)
        // An uncrossed start handle or a crossed end handle takes the word start, the other cases
        // the word end, e.g. "hello world" with the start handle at 8 gives word 6 to 11 and
        // result 6.
        val result = if (isStart xor crossed) {
            if (offset <= end) start else end
        } else {
            if (offset >= start) end else start
        }
        return info.anchorForOffset(result)
    }

    /** The anchor moved to offset, with the text direction there. */
    fun anchorAt(anchor: Selection.AnchorInfo, info: SelectableInfo, offset: Int): Selection.AnchorInfo =
        anchor.copy(offset = offset, direction = info.textLayoutResult.getBidiRunDirection(offset))
}
