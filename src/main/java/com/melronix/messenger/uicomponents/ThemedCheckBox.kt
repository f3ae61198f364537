/*
 * Uses an image as a checkbox, choosing the checked or unchecked drawable from styled attributes.
 * A click toggles the state only while the view is enabled, and the listener then gets the new
 * value. Setting checked in code changes the image but never notifies the listener.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melronix.messenger.R
import unnamed.CheckedChangeListener
import unnamed.StyleableAttrs

class ThemedCheckBox(context: Context, set: AttributeSet?)
    : AppCompatImageView(context, set), View.OnClickListener {
    var checked: Boolean = false
        set(value) {
            // Every assignment resets the drawable, even when the value is unchanged.
            field = value
            setImageResource(if(field)  checkedResId else uncheckedResId)
        }

    var onCheckedChangeListener:CheckedChangeListener? = null

    private val uncheckedResId: Int
    private val checkedResId: Int

    init {
        val arr = context.obtainStyledAttributes(set, StyleableAttrs.themedCheckBox)
        // Index 2 is the unchecked drawable, 1 the checked drawable and 0 the initial state. Both
        // drawables have fallbacks, so they are set before the checked setter below needs them.
        uncheckedResId = arr.getResourceId(2, R.drawable.checkbox)
        checkedResId = arr.getResourceId(1, R.drawable.checkbox_selected)
        checked = arr.getBoolean(0, false)
        arr.recycle()

        setImageResource(if(checked) checkedResId else uncheckedResId)
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if(isEnabled) {
            checked = !checked
            // Runs after the toggle, so the listener receives the new state.
            onCheckedChangeListener?.onCheckedChanged(checked)
        }
    }
}
