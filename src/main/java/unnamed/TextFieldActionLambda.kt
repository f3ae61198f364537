/*
 * Packs five unrelated callbacks into one Function1 class: caseId picks the action, the three
 * captured fields hold its fixed inputs, and invoke's argument supplies the per-call value. The
 * captured fields must be set with the types the chosen case casts to before invoke runs, or the
 * casts throw ClassCastException. The cases cover label-cutout drawing, span restyling, applying
 * edit commands, building an error map and resetting pinch state.
 */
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

/** An annotation range of an AnnotatedString (item, start, end). */
private typealias DeviceStateManager = AnnotatedString.Range<Any?>

// Case 0 is material3's Modifier.outlineCutout draw block (labelSize, alignment, paddingValues).
private typealias PropertyRef = MutablePropertyReference0
private typealias PaddingSpec = PaddingValues
private typealias HorizontalAligner = Alignment.Horizontal
private typealias OutlineDrawScope = ContentDrawScope

/** Dp.toPx() of this density for a Dp held as its float value. */
private fun Density.toPx(dp: Float): Float = Dp(dp).toPx()

private fun Density.toPx(dp: Dp): Float = dp.toPx()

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
        // Any id other than 0, 4, 5 and 8 takes the else branch, so an unknown id runs resetPinch.
        when (caseId) {
            0 -> return drawOutlineCutout(captured1 as PropertyRef, captured2 as PaddingSpec, captured3 as HorizontalAligner, p1 as OutlineDrawScope)
            4 -> return processSelectionState(captured1 as Ref.BooleanRef, captured2 as DeviceStateManager, captured3 as SpanStyle?, p1 as DeviceStateManager)
            5 -> return applyEditCommands(captured1 as EditProcessor, captured2 as Function1<Any?, Any?>, captured3 as Ref.ObjectRef<TextInputSession?>, p1 as List<*>)
            8 -> return logError(captured1 as Exception, captured2 as String, captured3 as String, p1 as WritableMap)
            else -> return resetPinch(captured1 as Function1<Any?, Any?>, captured2 as Animatable2, captured3 as SnapshotMutableState<Any?>, p1 as OffsetHolder)
        }
    }
}

/**
 * Draws the content while clipping out the area behind the label.
 * The label size is read as a Size from the captured property reference.
 */
private fun drawOutlineCutout(
    labelSizeRef: PropertyRef,
    paddings: PaddingSpec,
    alignment: HorizontalAligner,
    scope: OutlineDrawScope
): Any? {
    // The label size is the Size the property reference holds (width and height in px).
    val labelSize = ((labelSizeRef as MutablePropertyReference0).get() as Size)
    val labelWidth = labelSize.width
    // A label of zero or negative width leaves nothing to cut, so the content is drawn unclipped.
    if (labelWidth > 0.0f) {
        // The cutout extends 4 dp past the label on each side.
        val cutoutPadding = scope.toPx(4.0f)
        val canvasScope = scope
        val startPadding = scope.toPx(paddings.calculateStartPadding(scope.layoutDirection))
        val endPadding = scope.toPx(paddings.calculateEndPadding(scope.layoutDirection))
        // Aligns the label within the width left after both paddings, then adds the start padding:
        // canvas 200, paddings 16 each, label 40 centered gives (168 - 40) / 2 + 16 = 80.
        val labelStart = alignment.align(
            labelWidth.roundToInt(),
            (canvasScope.size.width - startPadding - endPadding).roundToInt(),
            scope.layoutDirection
        ) + startPadding
        val halfWidth = labelWidth / 2.0f
        val labelCenter = labelStart + halfWidth
        // Center minus half width is labelStart again, so with labelStart 80 and a cutout padding
        // of 8 px the gap runs from 72 to 128.
        val rawLeft = labelCenter - halfWidth - cutoutPadding
        // Clamped so the clip stays within the canvas.
        val left = if (rawLeft < 0.0f) 0.0f else rawLeft
        val rawRight = labelCenter + halfWidth + cutoutPadding
        val canvasWidth = canvasScope.size.width
        val right = if (rawRight > canvasWidth) canvasWidth else rawRight
        val labelHeight = labelSize.height
        // Centered on y = 0, so a 20 px label clips from -10 to 10.
        val top = -labelHeight / 2.0f
        val bottom = labelHeight / 2.0f
        val drawContext = canvasScope.drawContext
        val previousSize = drawContext.size
        // Restore runs in finally, so the clip cannot leak into later drawing even if drawContent
        // throws.
        drawContext.canvas.save()
        try {
            // clip op 0 removes the rectangle from the drawable area
            drawContext.transform
                .clipRect(left, top, right, bottom, ClipOp.Difference)
            scope.drawContent()
        } finally {
            drawContext.canvas.restore()
            drawContext.size = previousSize
        }
    } else {
        scope.drawContent()
    }
    return Unit
}

/**
 * With the flag set, a SpanStyle range spanning exactly the target's start and end gets style as
 * its item, or an empty SpanStyle when style is null; any other range is returned as is.
 */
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
        if (item is SpanStyle && start == target.start && end == target.end) {
            result = DeviceStateManager(style ?: SpanStyle(), start, end)
        } else {
            result = range
        }
    } else {
        result = range
    }
    // The flag is rewritten on each call, so the replacement applies only to the call right after
    // one whose range equals target.
    isSelectionMode.element = target == range
    return result
}

private fun applyEditCommands(
    processor: EditProcessor,
    onValueChange: Function1<Any?, Any?>,
    sessionRef: Ref.ObjectRef<TextInputSession?>,
    commands: List<*>
): Any? {
    val session = sessionRef.element
    // The session is read before the commands are applied; the new value goes to an open session
    // first and then to onValueChange.
    val newValue = processor.apply(commands as List<EditCommand>)
    if (session != null && session.isOpen) {
        session.updateState(null, newValue)
    }
    onValueChange.invoke(newValue)
    return Unit
}

private fun logError(
    error: Exception,
    message: String,
    code: String,
    map: WritableMap
): Any? {
    // Builds a nested map under the key error with the message, the exception's toString, the code
    // and the full stack trace captured through a StringWriter.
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

private fun resetPinch(
    onVisibilityChange: Function1<Any?, Any?>,
    scaleAnimation: Animatable2,
    offsetState: SnapshotMutableState<Any?>,
    offset: OffsetHolder
): Any? {
    // Scale returns to 1, the offset state gets an OffsetHolder built from 0L, and
    // onVisibilityChange is told false.
    scaleAnimation.floatValue = 1.0f
    offsetState.value = OffsetHolder(0L)
    onVisibilityChange.invoke(false)
    return Unit
}
