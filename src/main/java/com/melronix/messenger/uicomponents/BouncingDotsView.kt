package com.melronix.messenger.uicomponents

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.melronix.messenger.R

/**
 * A loader in a bouncing dots style.
 */
class BouncingDotsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Three dots run the same bounce animation, offset by 200 ms each (0, 200, 400), so the bounce
     * travels from left to right.
     */
    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching and then added explicitly, so this layout holds the inflated
        // root as its only child.
        val root = inflater.inflate(R.layout.view_bouncing_dots, this, false)
        addView(root)
        // A missing dot fails here with the resource name, instead of failing later inside the
        // animator.
        val dot1 = root.findViewById<AppCompatImageView>(R.id.dot1)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dot1))
        val dot2 = root.findViewById<AppCompatImageView>(R.id.dot2)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dot2))
        val dot3 = root.findViewById<AppCompatImageView>(R.id.dot3)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dot3))
        // Each dot needs its own animator instance, because one AnimatorSet can have only one set
        // of targets and one start delay.
        val bounceAnimator1 = AnimatorInflater.loadAnimator(context, R.animator.bounce) as AnimatorSet
        val bounceAnimator2 = AnimatorInflater.loadAnimator(context, R.animator.bounce) as AnimatorSet
        val bounceAnimator3 = AnimatorInflater.loadAnimator(context, R.animator.bounce) as AnimatorSet
        bounceAnimator1.setTarget(dot1)
        bounceAnimator2.setTarget(dot2)
        bounceAnimator3.setTarget(dot3)
        bounceAnimator1.startDelay = 0
        bounceAnimator2.startDelay = 200
        bounceAnimator3.startDelay = 400
        // Animations start at construction, whether or not the view is shown yet.
        bounceAnimator1.start()
        bounceAnimator2.start()
        bounceAnimator3.start()
    }
}
