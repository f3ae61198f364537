package com.melronix.media.presentation.sending.component.touchbar

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import unnamed.LayoutDensity
import unnamed.OffsetHolder
import unnamed.TouchbarOptions
import unnamed.TouchbarState

/**
 * Resolves which handle is dragged for a touch position and stores it in [handleRef].
 *
 * @property state TouchbarState that communicates the touchbar state with the UI.
 * @property handleRef A reference to an object that can be type of DraggedHandle.
 * @property layout LayoutDensity whose width converts the touch position to a relative position.
 * @property options TouchbarOptions to communicate the optional settings.
 * @property threshold Float tolerance around a handle within which a touch selects it.
 */
internal class DragHandleResolver(
    private val state: TouchbarState,
    private val handleRef: Ref.ObjectRef<DraggedHandle?>,
    private val layout: LayoutDensity,
    private val options: TouchbarOptions,
    private val threshold: Float,
) : (OffsetHolder) -> Unit {

    /**
     * Callback that will be triggered when an action was performed on the UI.
     *
     * @param value OffsetHolder that stores the information about the action that was performed.
     */
    override fun invoke(value: OffsetHolder) {
        if (!state.enabled) {
            return
        }
        // Convert the X position from px to relative position
        val x = value.x / layout.x
        // Find the related handle to the touch.
        handleRef.element = when {
            // A handle already marked selected keeps the drag even if the touch lands elsewhere,
            // so a continued drag never jumps handles.
            state.startSelected && !state.endSelected && !state.middleSelected -> DraggedHandle.X
            !state.startSelected && state.endSelected && !state.middleSelected -> DraggedHandle.Y
            // The middle handle is only reachable when the options are enabled; otherwise a middle
            // selection falls through to position checks.
            options.enabled && !state.startSelected && !state.endSelected && state.middleSelected -> DraggedHandle.Z
            // Otherwise pick the handle near the touch, or the range between start and end
            x <= state.start + threshold -> DraggedHandle.X
            x >= state.end - threshold -> DraggedHandle.Y
            // Checked after start and end, so a middle handle close to either edge loses to that
            // edge handle.
            options.enabled && abs(x - state.middle) <= threshold -> DraggedHandle.Z
            // A touch inside the range but away from every handle drags the whole range; a touch
            // outside it selects nothing.
            x in state.start..state.end -> DraggedHandle.XY
            // no handle otherwise
            else -> null
        }
    }
}
