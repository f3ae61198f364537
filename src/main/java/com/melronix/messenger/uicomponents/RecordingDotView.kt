/*
 * Inflates view_recording_dot, checks that both dot images exist, and starts an endless pulse on
 * each dot straight from the constructor. A missing dot makes construction throw a
 * NullPointerException that names the missing resource. The two dots share timing and pivot, but
 * the outer one grows twice as far.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.melronix.messenger.R

/**
 * View showing two pulsing dots while recording.
 */
class RecordingDotView@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    init {
        // Inflated without attaching, then added explicitly, so the layout's root becomes a single
        // child of this ConstraintLayout.
        val recordingView = LayoutInflater.from(context).inflate(R.layout.view_recording_dot, this, false)
        addView(recordingView)

        val innerDot = recordingView.findViewById<AppCompatImageView?>(R.id.iv_inner_dot)
        val outerDot = recordingView.findViewById<AppCompatImageView?>(R.id.iv_outer_dot)

        // The inner dot is checked first, so when both are missing only iv_inner_dot is reported.
        val missingId = when {
            innerDot == null -> R.id.iv_inner_dot
            outerDot == null -> R.id.iv_outer_dot
            else -> null
        }

        if (missingId != null) {
            val missingIdName = recordingView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(missingIdName))
        }

        // After the throw above this test always passes; it lets both dots be used as non-null.
        if (innerDot != null && outerDot != null) {
            // Scales from 1x to 2x around the view's centre (0.5 relative pivot) over 800 ms.
            val growAnimation = ScaleAnimation(
                1f, 2f, 1f, 2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            growAnimation.duration = 800
            growAnimation.interpolator = AccelerateDecelerateInterpolator()
            growAnimation.fillAfter = true

            // Same as above, but to 4x, so the outer dot expands twice as far as the inner one.
            val growAnimation2 = ScaleAnimation(
                1f, 4f, 1f, 4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            growAnimation2.duration = 800
            growAnimation2.interpolator = AccelerateDecelerateInterpolator()
            growAnimation2.fillAfter = true

            // REVERSE with INFINITE repeats gives a grow of 800 ms, a shrink of 800 ms, and so on,
            // a 1600 ms cycle per dot.
            growAnimation.repeatMode = Animation.REVERSE
            growAnimation.repeatCount = Animation.INFINITE

            growAnimation2.repeatMode = Animation.REVERSE
            growAnimation2.repeatCount = Animation.INFINITE

            innerDot.startAnimation(growAnimation)
            outerDot.startAnimation(growAnimation2)
        }
    }
}
