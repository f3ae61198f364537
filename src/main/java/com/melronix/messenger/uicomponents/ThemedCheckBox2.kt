/*
 * Builds a checkbox with a description by inflating a layout that holds a ThemedCheckBox and a
 * text view. Its checked state and listener have no storage of their own and are read and written
 * straight through to the inner box. Styled attributes supply the initial state, the description
 * and whether the box is enabled.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melronix.messenger.R
import unnamed.CheckedChangeListener
import unnamed.StyleableAttrs

class ThemedCheckBox2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val checkBox:ThemedCheckBox
    private val description:TextView

    /**
     * Writes go through the inner box's setter, so they swap its image but do not call the
     * listener.
     */
    var checked:Boolean
        get() = checkBox.checked
        set(value) { checkBox.checked = value }

    var onCheckedChangeListener:CheckedChangeListener?
        get() = checkBox.onCheckedChangeListener
        set(value) { checkBox.onCheckedChangeListener = value }

    init {
        val arr = context.obtainStyledAttributes(attrs, StyleableAttrs.themedCheckBox2, -1, -1)

        // With this as root the layout is attached as children, and the views are then looked up
        // in it.
        val view = LayoutInflater.from(context).inflate(R.layout.themed_check_box_2, this)
        checkBox = view.findViewById(R.id.themed_checkbox_2_checkbox)
        description = view.findViewById(R.id.themed_checkbox_2_description)

        checkBox.checked = arr.getBoolean(0,false)
        setDescription(arr.getString(1))
        // Enabled defaults to false, so the inner box ignores clicks unless the attribute at index
        // 2 is true.
        checkBox.isEnabled = arr.getBoolean(2,false)

        arr.recycle()
    }

    fun getDescription(): String = description.text.toString()

    fun setDescription(text: String?) { description.text = text }
}
