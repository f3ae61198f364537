/*
 * Shows a loading animation by inflating the loading-screen layout, adding it as a child and
 * keeping its root and animation view in a LoadingViewHolder. setColor applies a colour filter to
 * that animation view.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.melronix.messenger.R
import unnamed.LoadingViewHolder

class ThemedLoadingIndicator(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    private val viewHolder:LoadingViewHolder

    init {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_loading_screen, this, false).also {
                    addView(it)
                }
        val loadingView = view.findViewById<LottieAnimationView>(R.id.pb_loading)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pb_loading))
        viewHolder = LoadingViewHolder(view as ConstraintLayout, loadingView)
    }

    fun setColor(colorRes:Int){
        (viewHolder.loadingView as LottieAnimationView).setColorFilter(colorRes)
    }
}
