package com.melronix.media.presentation.sending.component.touchbar

import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import unnamed.DragEventScope
import unnamed.LayoutDensity
import unnamed.OffsetHolder
import unnamed.TouchbarOptions
import unnamed.TouchbarState

/**
 * Moves the dragged handle by the drag amount and updates the touchbar state.
 *
 * @property state TouchbarState that manipulates the touchbar and communicate it to the UI.
 * @property handleRef A reference to the DraggedHandle that is currently dragged.
 * @property layout LayoutDensity whose width converts the drag amount to a relative amount.
 * @property options TouchbarOptions to communicate that the options are enabled.
 */
internal class DragHandleUpdater(
    private val state: TouchbarState,
    private val handleRef: Ref.ObjectRef<DraggedHandle?>,
    private val layout: LayoutDensity,
    private val options: TouchbarOptions,
) : (DragEventScope, OffsetHolder) -> Unit {

    /**
     * Receive the event that forwarded from the seeker bar pointer input
     *
     * @param event DragEventScope
     * @param value OffsetHolder offset holder that holds the current offset.
     */
    override fun invoke(event: DragEventScope, value: OffsetHolder) {
        if (!state.enabled) {
            return
        }
        // The event is consumed even when no handle is dragged, so no other gesture handler
        // receives it while the touchbar is enabled.
        event.consume()
        handleRef.element?.let { handle ->
            val offsetX = value.x / layout.x
            when (handle) {
                DraggedHandle.X -> {
                    // Start stays within 0 and the current end, so it can meet but never pass the
                    // end handle.
                    val newStart = (state.start + offsetX).coerceIn(0f, state.end)
                    // The middle is pushed forward with the start so it never lies before it.
                    val newMiddle = max(newStart, state.middle)
                    state.update(
                        start = newStart,
                        middle = newMiddle,
                        startSelected = true,
                    )
                }

                DraggedHandle.Y -> {
                    // End stays within the current start and 1, mirroring the start handle's
                    // bounds.
                    val newEnd = (state.end + offsetX).coerceIn(state.start, 1f)
                    val newMiddle = min(state.middle, newEnd)
                    state.update(
                        end = newEnd,
                        middle = newMiddle,
                        endSelected = true,
                    )
                }

                DraggedHandle.Z -> {
                    // Updates middle slider, kept between the start and end selector
                    if (options.enabled) {
                        // Without the options enabled a middle drag changes nothing, though the
                        // event is still consumed.
                        val newMiddle = (state.middle + offsetX).coerceIn(state.start, state.end)
                        state.update(
                            middle = newMiddle,
                            middleSelected = true,
                        )
                    }
                }

                DraggedHandle.XY -> {
                    // Must guard against leaving bounds and collapsing start / end handles on top of each other
                    val newStart = (state.start + offsetX).coerceIn(0f, state.end)
                    val newEnd = (state.end + offsetX).coerceIn(state.start, 1f)
                    // Moving the range only happens while the leading edge can still move; once
                    // start hits 0 or end hits 1 in the drag direction the whole range stops,
                    // keeping its width instead of shrinking.
                    val leftBoundary = offsetX < 0 && newStart > 0
                    val rightBoundary = offsetX > 0 && newEnd < 1
                    if (leftBoundary || rightBoundary) {
                        state.update(
                            start = newStart,
                            end = newEnd,
                            // Manually recalculate the middle position in case it is located outside of the
                            // updated handles.
                            middle = if (options.enabled) {
                                // With options disabled the middle is left untouched even if it
                                // now lies outside the range.
                                state.middle.coerceIn(newStart, newEnd)
                            } else state.middle,
                            startSelected = true,
                            endSelected = true,
                        )
                    }
                }
            }
        }
    }
}
