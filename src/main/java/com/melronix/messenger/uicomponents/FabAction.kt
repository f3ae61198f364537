package com.melronix.messenger.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.melronix.messenger.R

import unnamed.FabActionStyleable

/**
 * A custom FabAction component used to display a fab action with its text.
 */
class FabAction(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.layout_fab_action, this, false)
        addView(root)
        val textView = root.findViewById<AppCompatTextView>(R.id.tv_text)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_text))
        // Only checks that the background view exists; it is not kept.
        root.findViewById<View>(R.id.v_background)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.v_background))
        // Index 0 must match the position of the text attribute in FabActionStyleable.ATTRIBUTES.
        // If the attribute is absent, the text becomes null.
        val a: TypedArray = context.obtainStyledAttributes(attrs, FabActionStyleable.ATTRIBUTES)
        try {
            textView.text = a.getString(0)
        } finally {
            a.recycle()
        }
    }
}
