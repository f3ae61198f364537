// Library-internal cases moved out of unnamed.TextFieldActionLambda: copies of Compose foundation internals (SaveableStateHolder registration, text selection drag, TextFieldKeyInput key commands) and a library sample (ExampleKt) that no compiled code constructs; they stay out of the build (README).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.view.Surface

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Ref

/**
 * Dispatcher that carries three captured values and, on invoke, casts them to the types the
 * selected handler needs and forwards the call argument. The captures are read only inside invoke,
 * so all three must be assigned before it runs. A capture or argument of another type fails with
 * ClassCastException at the cast, before the handler starts. Handlers return Unit, except label 2,
 * which returns a DisposeAction or null.
 */
@Suppress("UNCHECKED_CAST")
class TextFieldActionLambdaCases {
    /**
     * The meaning of each capture depends on the label used at the call: for label 2 they are the
     * holder, the key and the registry holder; for label 3 they are the adjuster, the adjustment
     * and the moved flag.
     */
    var captured1: Any? = null
    var captured2: Any? = null
    var captured3: Any? = null

    /**
     * The label picks one of six handlers (1, 2, 3, 6, 7, 9), and p1 becomes each handler's last
     * parameter.
     */
    fun invoke(label: Int, p1: Any?): Any? {
        when (label) {
            1 -> return updateSelectedIndex(captured1 as ExampleKt, captured2 as Function1<Any?, Any?>, captured3 as SnapshotMutableState<Any?>, p1 as Int)
            2 -> return registerStateHolder(captured1 as StateHolderImpl, captured2, captured3 as RegistryHolder, p1 as DisposableScope)
            3 -> return handleDragPositionUpdate(captured1 as SelectionAdjuster, captured2 as SelectionAdjustment, captured3 as Ref.BooleanRef, p1 as DragEvent)
            6 -> return processKeyCommand(captured1 as KeyCommand, captured2 as TextFieldState, captured3 as Ref.BooleanRef, p1 as TextLayoutNode)
            9 -> return handleSurfaceCleanup(captured1 as Slot, captured2 as Surface, captured3 as Surface, p1 as Surface)
            7 -> return processPinchTransformation(captured1 as Animatable3, captured2 as SelectionFilter, captured3 as ModifierFlag, p1 as OffsetHolder)
        }
        // Labels with no branch (for example 0, 4, 5, 8 or anything above 9) leave the captures
        // untouched and return null.
        return null
    }
}

/**
 * Publishes a new selected index unless the owner is suppressed. A suppressed owner gets no state
 * write and no callback, and Unit is still returned.
 */
private fun updateSelectedIndex(
    owner: ExampleKt,
    onChange: Function1<Any?, Any?>,
    selectedIndex: SnapshotMutableState<Any?>,
    index: Int
): Any? {
    if (!owner.suppressed) {
        // The snapshot state is written before onChange runs, so a listener that reads
        // selectedIndex already sees the new index.
        selectedIndex.value = index
        onChange.invoke(index)
    }
    return Unit
}

/**
 * Registers registryHolder under key and returns a DisposeAction that carries the same holder, key
 * and registry holder. A key may hold only one live registry at a time.
 */
private fun registerStateHolder(
    holder: StateHolderImpl,
    key: Any?,
    registryHolder: RegistryHolder,
    scope: DisposableScope
): Any? {
    val registries = holder.registries
    // A duplicate key leaves the existing registry and the saved states unchanged.
    if (!registries.containsKey(key)) {
        // Any saved state for the key is dropped as its registry becomes live, so the key never
        // sits in both maps after this call.
        holder.savedStates.remove(key)
        registries.set(key, registryHolder)
        val disposeAction = DisposeAction(5)
        disposeAction.captured1 = holder
        disposeAction.captured2 = key
        disposeAction.captured3 = registryHolder
        return disposeAction
    } else {
        // The message is built from the parts with the key between them. If raise returns, the
        // function falls through and returns null.
        ErrorMessages.raise("Key ", key, " was used multiple times ")
    }
    return null
}

/**
 * Moves the selection to the drag position when a selection update is possible, then consumes the
 * event and marks the drag as moved. If no update happens, the event is left unconsumed and
 * hasMoved keeps its earlier value; it is never reset to false here.
 */
private fun handleDragPositionUpdate(
    adjuster: SelectionAdjuster,
    adjustment: SelectionAdjustment,
    hasMoved: Ref.BooleanRef,
    event: DragEvent
): Any? {
    val position = event.position
    // sharedState must be of this type, or the cast throws before any check runs.
    val manager = adjuster.sharedState as androidx.compose.foundation.text.selection.f
    var updateNeeded = false
    // An empty text skips the update even when the first check passes.
    if (manager.l() && manager.o().annotatedText.text.length != 0) {
        val layoutHolder = manager.d
        // Both the holder and its layout result must be present, because selectAt runs only after
        // they are found.
        if (layoutHolder != null && layoutHolder.layoutResult() != null) {
            adjuster.selectAt(manager.o(), position, false, adjustment)
            updateNeeded = true
        }
    }
    if (updateNeeded) {
        event.consume()
        hasMoved.element = true
    }
    return Unit
}

/**
 * Runs the action for [command], matched by its ordinal.
 */
private fun processKeyCommand(
    command: KeyCommand,
    state: TextFieldState,
    consumed: Ref.BooleanRef,
    layoutNode: TextLayoutNode
): Any? {
    // Stays null for every command except undo (46) and redo (47), which are the only ones that
    // call onValueChange.
    var restored: TextEditValue? = null
    // Ordinals 0 to 48 each have a branch, and 12 and 48 do nothing. Any higher ordinal throws
    // NoWhenBranchMatchedException.
    when (command.ordinal) {
        // Left arrow: a collapsed cursor steps left, while a range collapses to its visual left
        // edge. With a selection of 2..7, LTR text gives 2..2 and RTL text gives 7..7. An empty
        // text leaves the selection as it is, though cachedX is still cleared.
        0 -> {
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                if (TextRangeUtils.isCollapsed(layoutNode.selection)) {
                    layoutNode.moveLeft()
                } else if (layoutNode.isLtr()) {
                    val start = TextRangeUtils.min(layoutNode.selection)
                    layoutNode.setSelection(start, start)
                } else {
                    val end = TextRangeUtils.max(layoutNode.selection)
                    layoutNode.setSelection(end, end)
                }
            }
        }
        // Right arrow mirrors ordinal 0: a range of 2..7 becomes 7..7 in LTR text and 2..2 in RTL
        // text.
        1 -> {
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                if (TextRangeUtils.isCollapsed(layoutNode.selection)) {
                    layoutNode.moveRight()
                } else if (layoutNode.isLtr()) {
                    val end = TextRangeUtils.max(layoutNode.selection)
                    layoutNode.setSelection(end, end)
                } else {
                    val start = TextRangeUtils.min(layoutNode.selection)
                    layoutNode.setSelection(start, start)
                }
            }
        }
        // Word step to the left: in LTR text this goes to the previous word, and in RTL text to
        // the next one. A null offset leaves the selection unchanged. The inner length check
        // repeats the outer one, so it never changes the result.
        2 -> {
            val cursorState = layoutNode.cursorState
            cursorState.cachedX = null
            val text = layoutNode.annotatedText.text
            if (text.length > 0) {
                if (layoutNode.isLtr()) {
                    cursorState.cachedX = null
                    if (text.length > 0) {
                        val offset = layoutNode.previousWordOffset()
                        if (offset != null) {
                            val value = offset.toInt()
                            layoutNode.setSelection(value, value)
                        }
                    }
                } else {
                    cursorState.cachedX = null
                    if (text.length > 0) {
                        val offset = layoutNode.nextWordOffset()
                        if (offset != null) {
                            val value = offset.toInt()
                            layoutNode.setSelection(value, value)
                        }
                    }
                }
            }
        }
        // Word step to the right, the mirror of ordinal 2: next word in LTR text, previous word in
        // RTL text.
        3 -> {
            val cursorState = layoutNode.cursorState
            cursorState.cachedX = null
            val text = layoutNode.annotatedText.text
            if (text.length > 0) {
                if (layoutNode.isLtr()) {
                    cursorState.cachedX = null
                    if (text.length > 0) {
                        val offset = layoutNode.nextWordOffset()
                        if (offset != null) {
                            val value = offset.toInt()
                            layoutNode.setSelection(value, value)
                        }
                    }
                } else {
                    cursorState.cachedX = null
                    if (text.length > 0) {
                        val offset = layoutNode.previousWordOffset()
                        if (offset != null) {
                            val value = offset.toInt()
                            layoutNode.setSelection(value, value)
                        }
                    }
                }
            }
        }
        // Ordinals 4 to 7 delegate directly, with no empty-text check or cachedX reset in this
        // function.
        4 -> layoutNode.moveToParagraphStart()
        5 -> layoutNode.moveToParagraphEnd()
        6 -> layoutNode.moveToLineStart()
        7 -> layoutNode.moveToLineEnd()
        // Visual line-left: the line start in LTR text, the line end in RTL text. Ordinal 9 is its
        // mirror.
        8 -> {
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                if (layoutNode.isLtr()) {
                    layoutNode.moveToLineStart()
                } else {
                    layoutNode.moveToLineEnd()
                }
            }
        }
        9 -> {
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                if (layoutNode.isLtr()) {
                    layoutNode.moveToLineEnd()
                } else {
                    layoutNode.moveToLineStart()
                }
            }
        }
        // Line up (-1) and, in ordinal 11, line down (1). Unlike the horizontal moves, these do
        // not clear cachedX. Without layoutInfo the selection stays where it is.
        10 -> {
            if (layoutNode.annotatedText.text.length > 0) {
                val layoutInfo = layoutNode.layoutInfo
                if (layoutInfo != null) {
                    val offset = layoutNode.lineOffset(layoutInfo, -1)
                    layoutNode.setSelection(offset, offset)
                }
            }
        }
        11 -> {
            if (layoutNode.annotatedText.text.length > 0) {
                val layoutInfo = layoutNode.layoutInfo
                if (layoutInfo != null) {
                    val offset = layoutNode.lineOffset(layoutInfo, 1)
                    layoutNode.setSelection(offset, offset)
                }
            }
        }
        // No action, and consumed is not changed.
        12, 48 -> {}
        // Page up (-1) and, in ordinal 14, page down (1). Both are computed from the viewport and
        // skipped when it is null.
        13 -> {
            if (layoutNode.annotatedText.text.length > 0) {
                val viewport = layoutNode.viewport
                if (viewport != null) {
                    val offset = layoutNode.pageOffset(viewport, -1)
                    layoutNode.setSelection(offset, offset)
                }
            }
        }
        14 -> {
            if (layoutNode.annotatedText.text.length > 0) {
                val viewport = layoutNode.viewport
                if (viewport != null) {
                    val offset = layoutNode.pageOffset(viewport, 1)
                    layoutNode.setSelection(offset, offset)
                }
            }
        }
        // Ordinal 15 jumps to the document start and 16 to the document end. For a 5-character
        // text, ordinal 16 sets the selection to 5..5.
        15 -> {
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                layoutNode.setSelection(0, 0)
            }
        }
        16 -> {
            layoutNode.cursorState.cachedX = null
            val annotatedText = layoutNode.annotatedText
            if (annotatedText.text.length > 0) {
                val length = annotatedText.text.length
                layoutNode.setSelection(length, length)
            }
        }
        // Ordinals 17 to 19 hand the clipboard operations to the selection manager.
        17 -> state.selectionManager.copy(false)
        18 -> state.selectionManager.paste()
        19 -> state.selectionManager.cut()
        // Ordinals 20 to 25 map to DeletionRule ids 12 to 17 (ordinal minus 8). deleteRange
        // returning null means there is nothing to delete, and no command is applied.
        20 -> {
            val commands = layoutNode.deleteRange(DeletionRule(12))
            if (commands != null) {
                state.applyCommands(commands)
            }
        }
        21 -> {
            val commands = layoutNode.deleteRange(DeletionRule(13))
            if (commands != null) {
                state.applyCommands(commands)
            }
        }
        22 -> {
            val commands = layoutNode.deleteRange(DeletionRule(14))
            if (commands != null) {
                state.applyCommands(commands)
            }
        }
        23 -> {
            val commands = layoutNode.deleteRange(DeletionRule(15))
            if (commands != null) {
                state.applyCommands(commands)
            }
        }
        24 -> {
            val commands = layoutNode.deleteRange(DeletionRule(16))
            if (commands != null) {
                state.applyCommands(commands)
            }
        }
        25 -> {
            val commands = layoutNode.deleteRange(DeletionRule(17))
            if (commands != null) {
                state.applyCommands(commands)
            }
        }
        // Select all: for "abc" the selection becomes 0..3. An empty text is left unselected.
        26 -> {
            layoutNode.cursorState.cachedX = null
            val annotatedText = layoutNode.annotatedText
            if (annotatedText.text.length > 0) {
                layoutNode.setSelection(0, annotatedText.text.length)
            }
        }
        // Ordinals 27 to 42 repeat a plain move and then call extendSelection. Each pairs with one
        // plain move: 28 with 1, 29 and 30 with 10 and 11, 31 and 32 with 13 and 14, 33 and 34
        // with 15 and 16, 35 with 3, 36 with 2, 37 to 40 with 4 to 7, and 41 and 42 with 8 and 9.
        // Unlike ordinal 0, this branch calls moveLeft without an empty-text check and without
        // collapsing a range first.
        27 -> {
            layoutNode.moveLeft()
            layoutNode.extendSelection()
        }
        28 -> {
            layoutNode.moveRight()
            layoutNode.extendSelection()
        }
        29 -> {
            if (layoutNode.annotatedText.text.length > 0) {
                val layoutInfo = layoutNode.layoutInfo
                if (layoutInfo != null) {
                    val offset = layoutNode.lineOffset(layoutInfo, -1)
                    layoutNode.setSelection(offset, offset)
                }
            }
            // extendSelection runs even when the move above was skipped because the text was empty
            // or layoutInfo was null.
            layoutNode.extendSelection()
        }
        30 -> {
            if (layoutNode.annotatedText.text.length > 0) {
                val layoutInfo = layoutNode.layoutInfo
                if (layoutInfo != null) {
                    val offset = layoutNode.lineOffset(layoutInfo, 1)
                    layoutNode.setSelection(offset, offset)
                }
            }
            layoutNode.extendSelection()
        }
        31 -> {
            if (layoutNode.annotatedText.text.length > 0) {
                val viewport = layoutNode.viewport
                if (viewport != null) {
                    val offset = layoutNode.pageOffset(viewport, -1)
                    layoutNode.setSelection(offset, offset)
                }
            }
            layoutNode.extendSelection()
        }
        32 -> {
            if (layoutNode.annotatedText.text.length > 0) {
                val viewport = layoutNode.viewport
                if (viewport != null) {
                    val offset = layoutNode.pageOffset(viewport, 1)
                    layoutNode.setSelection(offset, offset)
                }
            }
            layoutNode.extendSelection()
        }
        33 -> {
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                layoutNode.setSelection(0, 0)
            }
            layoutNode.extendSelection()
        }
        34 -> {
            layoutNode.cursorState.cachedX = null
            val annotatedText = layoutNode.annotatedText
            if (annotatedText.text.length > 0) {
                val length = annotatedText.text.length
                layoutNode.setSelection(length, length)
            }
            layoutNode.extendSelection()
        }
        // Same movement as ordinal 3: the next word in LTR text and the previous word in RTL text.
        35 -> {
            val cursorState = layoutNode.cursorState
            cursorState.cachedX = null
            val text = layoutNode.annotatedText.text
            if (text.length > 0) {
                if (layoutNode.isLtr()) {
                    cursorState.cachedX = null
                    if (text.length > 0) {
                        val offset = layoutNode.nextWordOffset()
                        if (offset != null) {
                            val value = offset.toInt()
                            layoutNode.setSelection(value, value)
                        }
                    }
                } else {
                    cursorState.cachedX = null
                    if (text.length > 0) {
                        val offset = layoutNode.previousWordOffset()
                        if (offset != null) {
                            val value = offset.toInt()
                            layoutNode.setSelection(value, value)
                        }
                    }
                }
            }
            layoutNode.extendSelection()
        }
        // Same movement as ordinal 2: the previous word in LTR text and the next word in RTL text.
        36 -> {
            val cursorState = layoutNode.cursorState
            cursorState.cachedX = null
            val text = layoutNode.annotatedText.text
            if (text.length > 0) {
                if (layoutNode.isLtr()) {
                    cursorState.cachedX = null
                    if (text.length > 0) {
                        val offset = layoutNode.previousWordOffset()
                        if (offset != null) {
                            val value = offset.toInt()
                            layoutNode.setSelection(value, value)
                        }
                    }
                } else {
                    cursorState.cachedX = null
                    if (text.length > 0) {
                        val offset = layoutNode.nextWordOffset()
                        if (offset != null) {
                            val value = offset.toInt()
                            layoutNode.setSelection(value, value)
                        }
                    }
                }
            }
            layoutNode.extendSelection()
        }
        37 -> {
            layoutNode.moveToParagraphStart()
            layoutNode.extendSelection()
        }
        38 -> {
            layoutNode.moveToParagraphEnd()
            layoutNode.extendSelection()
        }
        39 -> {
            layoutNode.moveToLineStart()
            layoutNode.extendSelection()
        }
        40 -> {
            layoutNode.moveToLineEnd()
            layoutNode.extendSelection()
        }
        41 -> {
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                if (layoutNode.isLtr()) {
                    layoutNode.moveToLineStart()
                } else {
                    layoutNode.moveToLineEnd()
                }
            }
            layoutNode.extendSelection()
        }
        42 -> {
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                if (layoutNode.isLtr()) {
                    layoutNode.moveToLineEnd()
                } else {
                    layoutNode.moveToLineStart()
                }
            }
            layoutNode.extendSelection()
        }
        43 -> {
            // Collapses the selection to its end, whatever the start is. If the low half holds 7,
            // the selection becomes 7..7.
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                // the selection end is stored in the low 32 bits
                val end = (layoutNode.selection and 0xffffffffL).toInt()
                layoutNode.setSelection(end, end)
            }
        }
        // Enter: a multi-line field commits a newline and places the cursor right after it. A
        // single-line field runs the IME action instead, and its result, which must be a Boolean,
        // decides consumed.
        44 -> {
            if (!state.singleLine) {
                state.applyCommands(listOf(CommitTextCommand("\n", 1)))
            } else {
                consumed.element = state.keyboardState.onImeAction.invoke(state.imeAction) as Boolean
            }
        }
        // Tab: a multi-line field inserts a tab character, while a single-line field inserts
        // nothing and sets consumed to false.
        45 -> {
            if (!state.singleLine) {
                state.applyCommands(listOf(CommitTextCommand("\t", 1)))
            } else {
                consumed.element = false
            }
        }
        // Undo: first records the current text and selection, then pops the top entry only if a
        // second entry lies under it. The popped value moves onto the redo stack and its length is
        // subtracted from storedChars. For example, with undo stack B over A, undo restores A,
        // moves B to redo and reduces storedChars by B's length. With one entry nothing is
        // restored.
        46 -> {
            state.undoHistory.record(layoutNode.originalValue.copy(layoutNode.annotatedText, layoutNode.selection))
            val history = state.undoHistory
            val top = history.undoStack
            if (top != null) {
                val previous = top.next as StackNode?
                if (previous != null) {
                    history.undoStack = previous
                    history.storedChars -= (top.value as TextEditValue).annotatedText.text.length
                    val current = top.value as TextEditValue
                    val redo = history.redoStack
                    history.redoStack = StackNode(13, redo, current)
                    restored = previous.value as TextEditValue
                }
            }
            if (restored != null) {
                state.onValueChange.invoke(restored)
            }
        }
        // Redo: pops the redo top, pushes it back onto the undo stack, adds its length to
        // storedChars and restores it. Unlike undo, it records nothing first, and an empty redo
        // stack leaves everything unchanged.
        47 -> {
            val history = state.undoHistory
            val top = history.redoStack
            if (top != null) {
                history.redoStack = top.next as StackNode?
                val value = top.value as TextEditValue
                val undo = history.undoStack
                history.undoStack = StackNode(13, undo, value)
                val stored = history.storedChars
                history.storedChars = value.annotatedText.text.length + stored
                restored = top.value as TextEditValue
            }
            if (restored != null) {
                state.onValueChange.invoke(restored)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
    return Unit
}

/**
 * Releases the renderer's output, then releases the previous surface unless it equals surface.
 * That way a surface that is still current is not released here. The cast throws if the renderer
 * is not a SurfaceRenderer.
 */
private fun handleSurfaceCleanup(
    slot: Slot,
    previousSurface: Surface,
    surface: Surface,
    newSurface: Surface
): Any? {
    (slot.renderer as SurfaceRenderer).releaseOutput()
    // Kotlin's != calls equals, so the previous surface is released only when the two do not
    // compare equal.
    if (previousSurface != surface) {
        previousSurface.release()
    }
    return Unit
}


/**
 * Computes a zoom scale from a pointer offset and, when allowed, applies it with animation.
 */
private fun processPinchTransformation(
    zoom: Animatable3,
    pointerScope: SelectionFilter,
    gate: ModifierFlag,
    offset: OffsetHolder
): Any? {
    // A disabled zoom ignores the event entirely, and Unit is returned either way.
    if (zoom.enabled) {
        // The numerator is the float stored in the high 32 bits of packedValue, and the divisor is
        // the int in the high 32 bits of y. For example, 300f over 150 gives a scale of 2.0.
        val scale = Float.fromBits((offset.packedValue shr 32).toInt()) /
                ((pointerScope as androidx.compose.ui.input.pointer.g).y shr 32).toInt()
        Float.fromBits((offset.packedValue and 0xffffffffL).toInt())
        // The scale is applied only while the gate is active. It is first clamped, so 2.0 with a
        // maxScale of 1.5 is applied as 1.5, and an infinite quotient from a zero divisor with a
        // positive numerator also lands on maxScale.
        if (gate.active) {
            zoom.update(scale = scale.coerceIn(zoom.minScale(), zoom.maxScale()), animate = true)
        }
    }
    return Unit
}
