package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.melronix.messenger.R

import unnamed.BubbleBindings

class Bubble(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val bindings: BubbleBindings

    init {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.layout_bubble, this, false)
        addView(root)
        val bindingsCounter = root.findViewById<AppCompatTextView>(R.id.tv_unread_counter)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_unread_counter))
        bindings = BubbleBindings(root as ConstraintLayout, bindingsCounter)
    }

    fun setBubbleValue(value: Int) {
        val counter = bindings.counter
        counter.text = value.toString()
        // Counts of two or more digits (10 and above) get the wider badge background; smaller
        // counts, including zero and negatives, get the round one.
        if (value >= 10) {
            counter.setBackgroundResource(R.drawable.ic_medium_badges)
        } else {
            counter.setBackgroundResource(R.drawable.ic_badges)
        }
    }
}
