/*
 * Copies a ValueAnimator's current float into a SmoothCheckBox field and posts a redraw each
 * frame; checkBox must be set first. Kinds 0 and 2 write j and then recompute q with
 * SmoothCheckBoxColors.gradientColor, kind 0 passing 1f - j; other kinds write k.
 */
package unnamed

import android.animation.ValueAnimator
import droidninja.filepicker.views.SmoothCheckBox

class SmoothCheckBoxAnimator(@JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    lateinit var checkBox: SmoothCheckBox

    override fun onAnimationUpdate(animation: ValueAnimator) = when (kind) {
        0 -> {
            checkBox.j = animation.animatedValue as Float
            checkBox.q = SmoothCheckBoxColors.gradientColor(SmoothCheckBox.Companion, checkBox.p, checkBox.o, 1f - checkBox.j)
            checkBox.postInvalidate()
        }

        2 -> {
            checkBox.j = animation.animatedValue as Float
            checkBox.q = SmoothCheckBoxColors.gradientColor(SmoothCheckBox.Companion, checkBox.o, SmoothCheckBox.w, checkBox.j)
            checkBox.postInvalidate()
        }

        else -> {
            checkBox.k = animation.animatedValue as Float
            checkBox.postInvalidate()
        }
    }
}
