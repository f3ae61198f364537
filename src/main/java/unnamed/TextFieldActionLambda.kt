package unnamed

import android.view.Surface

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextInputSession as InputSession
import androidx.compose.ui.text.AnnotatedString

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Ref

/** An annotation range of an AnnotatedString (item, start, end). */
private typealias DeviceStateManager = AnnotatedString.Range<Any?>

/**
 * Shared callback implementation; [caseId] selects which action runs on [invoke].
 */
@Suppress("UNCHECKED_CAST")
class TextFieldActionLambda(@JvmField val caseId: Int) : Function1<Any?, Any?> {
    @JvmField
    var captured1: Any? = null

    @JvmField
    var captured2: Any? = null

    @JvmField
    var captured3: Any? = null

    override operator fun invoke(p1: Any?): Any? {
        when (caseId) {
            // The captures must match the types cast for each caseId, or invoke throws
            // ClassCastException. Any caseId above 9 runs resetPinch.
            0 -> return drawOutlineCutout(captured1 as PropertyRef, captured2 as PaddingSpec, captured3 as HorizontalAligner, p1 as OutlineDrawScope)
            1 -> return updateSelectedIndex(captured1 as ExampleKt, captured2 as Function1<Any?, Any?>, captured3 as SnapshotMutableState<Any?>, p1 as Int)
            2 -> return registerStateHolder(captured1 as StateHolderImpl, captured2, captured3 as RegistryHolder, p1 as DisposableScope)
            3 -> return handleDragPositionUpdate(captured1 as SelectionAdjuster, captured2 as SelectionAdjustment, captured3 as Ref.BooleanRef, p1 as DragEvent)
            4 -> return processSelectionState(captured1 as Ref.BooleanRef, captured2 as DeviceStateManager, captured3 as SpanStyle?, p1 as DeviceStateManager)
            5 -> return applyEditCommands(captured1 as EditProcessor, captured2 as Function1<Any?, Any?>, captured3 as Ref.ObjectRef<InputSession?>, p1 as List<*>)
            6 -> return processKeyCommand(captured1 as KeyCommand, captured2 as TextFieldState, captured3 as Ref.BooleanRef, p1 as TextLayoutNode)
            7 -> return processPinchTransformation(captured1 as Animatable3, captured2 as SelectionFilter, captured3 as ModifierFlag, p1 as OffsetHolder)
            8 -> return logError(captured1 as Exception, captured2 as String, captured3 as String, p1 as WritableMap)
            9 -> return handleSurfaceCleanup(captured1 as Slot, captured2 as Surface, captured3 as Surface, p1 as Surface)
            else -> return resetPinch(captured1 as Function1<Any?, Any?>, captured2 as Animatable2, captured3 as SnapshotMutableState<Any?>, p1 as OffsetHolder)
        }
    }
}

/**
 * Draws the content while clipping out the area behind the label.
 * The label size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
 */
private fun drawOutlineCutout(
    labelSizeRef: PropertyRef,
    paddings: PaddingSpec,
    alignment: HorizontalAligner,
    scope: OutlineDrawScope
): Any? {
    // The label size is packed as two float bit patterns. Width is in the high 32 bits and height
    // in the low 32, so each half is shifted or masked and then read back with Float.fromBits.
    val labelSize = ((labelSizeRef as MutablePropertyReference0).get() as PackedSize).packedValue
    val labelWidth = Float.fromBits((labelSize shr 32).toInt())
    // When the label width is zero or negative, nothing is clipped and the content is drawn
    // unchanged.
    if (labelWidth > 0.0f) {
        val cutoutPadding = scope.toPx(4.0f)
        val canvasScope = scope.canvasScope
        val startPadding = scope.toPx(paddings.startPadding(scope.layoutDirection))
        val endPadding = scope.toPx(paddings.endPadding(scope.layoutDirection))
        // The label is aligned inside the width left after both paddings, and startPadding then
        // shifts it back into canvas coordinates. For example, a 200 px canvas with 16 px paddings
        // on each side leaves 168 px. If align returns 0 for a 40 px label, labelStart is 16.
        val labelStart = alignment.align(
            MathUtils.roundToInt(labelWidth),
            MathUtils.roundToInt(Float.fromBits((canvasScope.size() shr 32).toInt()) - startPadding - endPadding),
            scope.layoutDirection
        ) + startPadding
        val halfWidth = labelWidth / 2.0f
        val labelCenter = labelStart + halfWidth
        // labelCenter - halfWidth is just labelStart, so the cutout runs from labelStart -
        // cutoutPadding to labelStart + labelWidth + cutoutPadding. With labelStart 16, width 40
        // and a 4 px padding, that gives 12..60, which is then clamped to 0..canvasWidth.
        val rawLeft = labelCenter - halfWidth - cutoutPadding
        val left = if (rawLeft < 0.0f) 0.0f else rawLeft
        val rawRight = labelCenter + halfWidth + cutoutPadding
        val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
        val right = if (rawRight > canvasWidth) canvasWidth else rawRight
        val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
        // The cutout spans from -height/2 to +height/2. It is centred on y = 0, so only the part
        // of the outline along the top edge is hidden behind the label.
        val top = -labelHeight / 2.0f
        val bottom = labelHeight / 2.0f
        val drawContext = canvasScope.drawContext
        val previousSize = drawContext.currentSize()
        // The save must be paired with the restore in finally, so the clip is undone and the size
        // reset even if drawContent throws. Otherwise the clip would leak into later drawing.
        drawContext.canvas().save()
        try {
            // clip op 0 removes the rectangle from the drawable area
            ((drawContext.transform as ContextTransform).drawContext as CanvasDrawContext).canvas()
                .clipRect(left, top, right, bottom, 0)
            scope.drawContent()
        } finally {
            CanvasRestorer.restore(drawContext, previousSize)
        }
    } else {
        scope.drawContent()
    }
    return Unit
}

private fun updateSelectedIndex(
    owner: ExampleKt,
    onChange: Function1<Any?, Any?>,
    selectedIndex: SnapshotMutableState<Any?>,
    index: Int
): Any? {
    // The state is set before the callback runs, so the callback already observes the new index. A
    // suppressed owner skips both steps.
    if (!owner.suppressed) {
        selectedIndex.value = index
        onChange.invoke(index)
    }
    return Unit
}

private fun registerStateHolder(
    holder: StateHolderImpl,
    key: Any?,
    registryHolder: RegistryHolder,
    scope: DisposableScope
): Any? {
    // Each key may be registered once. Any saved state for the key is dropped as the registry
    // takes over, and a duplicate key raises an error instead of replacing the entry.
    val registries = holder.registries
    if (!registries.containsKey(key)) {
        holder.savedStates.remove(key)
        registries.set(key, registryHolder)
        // The returned action captures the same holder, key and registry that were just
        // registered.
        val disposeAction = DisposeAction(5)
        disposeAction.captured1 = holder
        disposeAction.captured2 = key
        disposeAction.captured3 = registryHolder
        return disposeAction
    } else {
        ErrorMessages.raise("Key ", key, " was used multiple times ")
    }
    return null
}

private fun handleDragPositionUpdate(
    adjuster: SelectionAdjuster,
    adjustment: SelectionAdjustment,
    hasMoved: Ref.BooleanRef,
    event: DragEvent
): Any? {
    val position = event.position
    val manager = adjuster.sharedState as androidx.compose.foundation.text.selection.f
    var updateNeeded = false
    // Empty text, or a missing layout result, leaves the selection untouched, and the event is not
    // consumed.
    if (manager.l() && manager.o().annotatedText.text.length != 0) {
        val layoutHolder = manager.d
        if (layoutHolder != null && layoutHolder.layoutResult() != null) {
            adjuster.selectAt(manager.o(), position, false, adjustment)
            updateNeeded = true
        }
    }
    // The event is consumed and the move is flagged only when the selection was actually updated.
    if (updateNeeded) {
        event.consume()
        hasMoved.element = true
    }
    return Unit
}

private fun processSelectionState(
    isSelectionMode: Ref.BooleanRef,
    target: DeviceStateManager,
    style: SpanStyle?,
    range: DeviceStateManager
): Any? {
    val result: DeviceStateManager
    if (isSelectionMode.element) {
        val item = range.item
        val end = range.end
        val start = range.start
        // The flag holds whether the previous range equalled target. A SpanStyle entry is replaced
        // only when it directly follows that match and has the same bounds as target. A null style
        // becomes a default SpanStyle().
        if (item is SpanStyle && start == target.start && end == target.end) {
            result = DeviceStateManager(style ?: SpanStyle(), start, end)
        } else {
            result = range
        }
    } else {
        result = range
    }
    // Updated after the check so the comparison applies to the next call, not the current one.
    isSelectionMode.element = target == range
    return result
}

private fun applyEditCommands(
    processor: EditProcessor,
    onValueChange: Function1<Any?, Any?>,
    sessionRef: Ref.ObjectRef<InputSession?>,
    commands: List<*>
): Any? {
    val session = sessionRef.element
    val newValue = processor.apply(commands as List<EditCommand>)
    // The platform state is pushed only while this session is still the service's current one, so
    // a stale session never overwrites a newer one. onValueChange runs either way.
    if (session != null && session.isOpen) {
        session.updateState(null, newValue)
    }
    onValueChange.invoke(newValue)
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
    var restored: TextEditValue? = null
    when (command.ordinal) {
        // A collapsed cursor moves one step. A non-empty selection instead collapses to its left
        // visual edge, which is the min offset in LTR and the max in RTL. Case 1 mirrors this.
        0 -> {
            layoutNode.cursorState.cachedX = null
            // Every move checks for empty text first, so an empty field keeps its selection
            // unchanged.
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
        // Word moves swap direction in RTL, so "previous" and "next" follow the visual direction.
        // Cases 35 and 36 use the opposite mapping from 2 and 3.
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
        4 -> layoutNode.moveToParagraphStart()
        5 -> layoutNode.moveToParagraphEnd()
        6 -> layoutNode.moveToLineStart()
        7 -> layoutNode.moveToLineEnd()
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
        // Vertical line and page moves leave cachedX untouched, unlike horizontal moves, which
        // clear it first. They do nothing when there is no layout or viewport yet.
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
        // These two commands are accepted but intentionally do nothing.
        12, 48 -> {}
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
        17 -> state.selectionManager.copy(false)
        18 -> state.selectionManager.paste()
        19 -> state.selectionManager.cut()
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
        26 -> {
            layoutNode.cursorState.cachedX = null
            val annotatedText = layoutNode.annotatedText
            if (annotatedText.text.length > 0) {
                layoutNode.setSelection(0, annotatedText.text.length)
            }
        }
        // Commands 27 to 42 perform the same move as their plain counterparts and then call
        // extendSelection. Each move must run before extendSelection.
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
        // This collapses the selection onto its end offset, whatever its direction.
        43 -> {
            layoutNode.cursorState.cachedX = null
            if (layoutNode.annotatedText.text.length > 0) {
                // the selection end is stored in the low 32 bits
                val end = (layoutNode.selection and 0xffffffffL).toInt()
                layoutNode.setSelection(end, end)
            }
        }
        // In single-line fields, Enter is handed to the IME action, and its Boolean result decides
        // whether the key counts as consumed. In multi-line fields a newline is committed instead.
        44 -> {
            if (!state.singleLine) {
                state.applyCommands(listOf(CommitTextCommand("\n", 1)))
            } else {
                consumed.element = state.keyboardState.onImeAction.invoke(state.imeAction) as Boolean
            }
        }
        // A tab is inserted only in multi-line fields. In single-line fields the key is reported
        // as not consumed, so it can propagate further.
        45 -> {
            if (!state.singleLine) {
                state.applyCommands(listOf(CommitTextCommand("\t", 1)))
            } else {
                consumed.element = false
            }
        }
        // This records the current value first, so the top of the undo stack always matches what
        // is on screen. Undo only pops when a second entry exists, so the oldest entry is never
        // removed. For example, with undo [B (5 chars), A] the result is undo [A], storedChars
        // lowered by 5, B pushed onto redo, and A restored.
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
        // Redo moves the top redo entry back onto the undo stack and adds its length to
        // storedChars. Unlike undo, it does not record the current value first.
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

private fun processPinchTransformation(
    zoom: Animatable3,
    pointerScope: SelectionFilter,
    gate: ModifierFlag,
    offset: OffsetHolder
): Any? {
    if (zoom.enabled) {
        // The scale is the x float from the packed offset divided by the integer held in the high
        // 32 bits of pointerScope's y. The result is clamped to the zoom's min..max range.
        val scale = Float.fromBits((offset.packedValue shr 32).toInt()) /
                ((pointerScope as androidx.compose.ui.input.pointer.g).y shr 32).toInt()
        Float.fromBits((offset.packedValue and 0xffffffffL).toInt())
        // The zoom is changed only while both zoom.enabled and gate.active are true.
        if (gate.active) {
            zoom.update(scale = scale.coerceIn(zoom.minScale(), zoom.maxScale()), animate = true)
        }
    }
    return Unit
}

private fun logError(
    error: Exception,
    message: String,
    code: String,
    map: WritableMap
): Any? {
    // This builds a nested map with four string fields and stores it under "error", replacing any
    // earlier "error" entry. The stack trace is the full printStackTrace text.
    val writableMap: WritableMap = Arguments.createMap()
    val sw = StringWriter()
    error.printStackTrace(PrintWriter(sw))
    val exceptionAsString = sw.toString()

    writableMap.putString("errorString", message)
    writableMap.putString("errorException", error.toString())
    writableMap.putString("errorCode", code)
    writableMap.putString("errorStackTrace", exceptionAsString)
    map.putMap("error", writableMap)
    return Unit
}

private fun handleSurfaceCleanup(
    slot: Slot,
    previousSurface: Surface,
    surface: Surface,
    newSurface: Surface
): Any? {
    (slot.renderer as SurfaceRenderer).releaseOutput()
    // The previous surface is released only if it differs from the current one, so a surface still
    // in use is never released.
    if (previousSurface != surface) {
        previousSurface.release()
    }
    return Unit
}

private fun resetPinch(
    onVisibilityChange: Function1<Any?, Any?>,
    scaleAnimation: Animatable2,
    offsetState: SnapshotMutableState<Any?>,
    offset: OffsetHolder
): Any? {
    // The scale snaps to 1 without animating, and the packed offset 0L resets both axes to zero.
    // Listeners are notified last, after the reset is complete.
    scaleAnimation.snapTo(1.0f)
    offsetState.value = OffsetHolder(0L)
    onVisibilityChange.invoke(false)
    return Unit
}
