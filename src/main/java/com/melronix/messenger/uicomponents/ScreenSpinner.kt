/*
 * Full-screen loading view. The init block inflates layout_screen_spinner, checks that the
 * background, Lottie animation and loading text exist, and keeps the background, text and root in
 * a binding. setLoadingText changes the label later through that binding.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.melronix.messenger.R

import unnamed.ScreenSpinnerBinding

/**
 * A view which acts as a screen spinner, till something is loading.
 */
class ScreenSpinner @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private var binding: ScreenSpinnerBinding
    init {
        val parent = LayoutInflater.from(context).inflate(R.layout.layout_screen_spinner, this, false)
        addView(parent)
        val background = parent.findViewById<View?>(R.id.iv_background)
        val animation = parent.findViewById<LottieAnimationView?>(R.id.pb_loading)
        val loadingText = parent.findViewById<TextView?>(R.id.tv_loading)

        // Checks run in the order background, animation, text; only the first missing view is
        // named in the exception.
        val missingId = when {
             background == null -> R.id.iv_background
             animation == null -> R.id.pb_loading
             loadingText == null -> R.id.tv_loading
            else -> null
        }

        if (missingId != null) {
            val missingIdName = parent.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(missingIdName))
        }
        // The animation view is only checked for presence and is not stored in the binding.
        binding = ScreenSpinnerBinding(1)
        binding.root = parent as ConstraintLayout
        binding.ivBackground = background
        binding.tvLoading = loadingText
    }

    /**
     * Writes through the binding's stored loading text view, which the init block always sets
     * before this can be called.
     */
    fun setLoadingText(text: String) {
        (binding.tvLoading as TextView).text = text
    }

}
