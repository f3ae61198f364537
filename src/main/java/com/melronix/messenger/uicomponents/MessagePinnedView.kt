package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.melronix.messenger.R

class MessagePinnedView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * Null until the first call, so the first call always applies the state.
     */
    private var pinned: Boolean? = null

    fun setPinned(pinned: Boolean) {
        if (this.pinned != pinned) {
            this.pinned = pinned
            visibility = if (pinned) {
                VISIBLE
            } else {
                GONE
            }
            // The pin icon is set only when showing; hiding leaves the drawable as it is.
            if (pinned) {
                setImageResource(R.drawable.ic_pin_solid)
            }
        }
    }
}
