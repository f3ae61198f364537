/*
 * Keeps a scrollable view inside a ViewPager2 scrolling on its own instead of having the pager
 * take its swipes. On each intercepted touch it finds the nearest ViewPager2 ancestor and checks,
 * through canScroll, whether the wrapped child can still move along the pager's axis. On
 * ACTION_DOWN it blocks ancestor interception. On ACTION_MOVE past the touch slop it either keeps
 * that block or hands the gesture back, depending on the drag's dominant axis and whether the
 * child can move that way. touchStartX and touchStartY carry the down position into the later move
 * events.
 */
package com.melronix.messenger.directory

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign
import unnamed.IllegalStateHelper

/**
 * Lets the scrollable child scroll inside a parent [androidx.viewpager2.widget.ViewPager2]
 * by keeping the pager from intercepting touches while the child can still scroll.
 */
class NestedScrollableHost : FrameLayout {

    /**
     * Distance in pixels a finger must travel before a drag counts; smaller moves leave the
     * current decision unchanged.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartX = 0f
    private var touchStartY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // The scrollable view is the second child of the wrapped ConstraintLayout.
    private val child: View?
        get() = if (childCount > 0) {
            // Throws if the first child is not a ConstraintLayout; if it has fewer than two
            // children, getChildAt(1) returns null and canScroll answers false.
            val constraintLayout = getChildAt(0) as ConstraintLayout
            constraintLayout.getChildAt(1)
        } else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up from the direct parent and returns the nearest ViewPager2 ancestor, or null
            // when the chain of View parents ends without one.
            var view = parent as? View

            while (view != null) {
                if (view is ViewPager2) {
                    return view
                }
                view = view.parent as? View
            }
            return null
        }

    fun canScroll(delta: Float, orientation: Int): Boolean {
        // The child scrolls against the finger, so the sign is flipped: delta = 30 (finger moved
        // right or down) gives direction -1, asking whether the child can still scroll toward its
        // start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> {
                IllegalStateHelper.fail(null)
                false
            }
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val parentViewPager = parentViewPager
        if (parentViewPager != null) {
            val orientation = parentViewPager.orientation

            // When the child cannot scroll either way along the pager's axis, nothing is changed
            // and the pager handles the gesture as usual.
            if (canScroll(-1f, orientation) || canScroll(1f, orientation)) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchStartX = event.x
                        touchStartY = event.y
                        // requestDisallowInterceptTouchEvent passes up through every ancestor, so
                        // the pager cannot steal the gesture before the first move is judged.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Deltas are measured from the down position, not from the previous move
                        // event.
                        val dx = event.x - touchStartX
                        val dy = event.y - touchStartY
                        val isVpHorizontal = orientation == HORIZONTAL

                        // Movement along the pager's axis counts half, so the child wins ties.
                        val scaleDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                        val scaleDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                        if (scaleDx > touchSlop || scaleDy > touchSlop) {
                            // Example for a horizontal pager: dx = 40, dy = 25 gives scaleDx = 20
                            // and scaleDy = 25, so the drag counts as vertical (perpendicular to
                            // the pager) and ancestors may intercept again.
                            if (isVpHorizontal == (scaleDy > scaleDx)) {
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                // The drag runs along the pager's axis: the child keeps it while
                                // it can still scroll that way; at its edge the pager takes over
                                // and can change page.
                                val dRequired = if (isVpHorizontal) dx else dy
                                if (canScroll(dRequired, orientation)) {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The code above only toggles whether ancestors may intercept; whether this host itself
        // intercepts is left to FrameLayout.
        return super.onInterceptTouchEvent(event)
    }

    companion object {
        /**
         * Same values as ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL, which is why
         * the pager's orientation can be compared to them directly.
         */
        private const val HORIZONTAL = 0
        private const val VERTICAL = 1
    }
}
