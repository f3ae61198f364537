package com.melronix.messenger.uicomponents.workspace

import android.view.MotionEvent

/**
 * State of the workspace's hold-to-record button, told to the hold listener of
 * MessageComposerView: the finger went down on the button, or left it (lifted or the gesture was
 * cancelled).
 */
enum class OnHoldRecordingButtonState {
    PRESSED, RELEASED;

    companion object {
        /** The state a touch event on the button means, or null for moves and other actions. */
        @JvmStatic
        fun of(event: MotionEvent): OnHoldRecordingButtonState? = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> PRESSED
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> RELEASED
            else -> null
        }
    }
}
