package com.melronix.messenger.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Recycler
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.State
import unnamed.UsersAdapter
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Slider layout manager which snaps in the center of the RecyclerView component.
 */
class SliderLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * [RecyclerView] that should be snapping on the center.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Listener interface which runs after snapping on the center of the
     * [RecyclerView].
     */
    interface SnapListener {

        /**
         * Item snap listener.
         *
         * @param position [RecyclerView] adapter position.
         */
        fun onSnap(position: Int)
    }

    /**
     * Listener interface which runs after start/stop scrolling.
     */
    interface ScrollStateListener {

        /**
         * Used when scrolling has started.
         */
        fun onScrollStarted()

        /**
         * Used when scrolling stopped.
         */
        fun onScrollIdle()
    }

    /**
     * Class instance of [SnapListener].
     */
    private var snapListener: SnapListener? = null

    /**
     * Class instance of [ScrollStateListener].
     */
    private var scrollStateListener: ScrollStateListener? = null

    /**
     * Getter for horizontal middle position of the recycle view.
     *
     * @return the horizontal x position.
     */
    private fun centerOfRecycler(): Int =
        (recyclerView.right - recyclerView.left) / 2 + recyclerView.left

    /**
     * Used for updating the scale depending on the actual position of the item.
     */
    private fun updateChildScales() {
        val mid = width / 2f
        for (i in 0 until childCount) {
            val child: View = recyclerView.getChildAt(i)!!
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = abs(mid - childMid)
            // The adapter must be a UsersAdapter, or the cast throws ClassCastException.
            val adapter = recyclerView.adapter as UsersAdapter
            // Items are indexed by adapter position, so the child must be bound to a valid
            // position.
            val pttChatItem = adapter.items[getPosition(child)]

            // Scale shrinks with the square root of the distance relative to the width. For
            // example, with width 1000 and distance 250, sqrt(0.25) = 0.5 and the scale is 1 -
            // 0.33 = 0.67. At distance equal to the width, the scale is 0.34.
            val scale = 1 - sqrt(distance / width).toFloat() * 0.66f

            val alpha: Float
            if (distance > 300) {
                alpha = 0f
            } else {
                // Alpha falls linearly from 1 at the center to 0 at 300 px. For example, a
                // distance of 150 gives (100 - 50) / 100 = 0.5.
                alpha = (100 - (distance * 100) / 300) / 100f
            }

            pttChatItem.holder?.containerView?.alpha = alpha
            pttChatItem.holder?.textView?.alpha = alpha

            // Far children can give a zero or negative scale, so they keep their previous scale
            // instead of being flipped or collapsed.
            if (scale > 0) {
                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }

    /**
     * Lays the items out horizontally.
     */
    init {
        orientation = HORIZONTAL
    }

    /**
     * Whether horizontal scrolling is currently allowed.
     */
    private var scrollEnabled = true

    /**
     * Override to discard the scroll while scrolling is paused.
     *
     * @return 0 to discard the scroll.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: Recycler?, state: State?): Int {
        // Returning 0 reports that none of dx was consumed, so the view stays where it is while
        // paused.
        if (!scrollEnabled) return 0

        val scrolled = if (itemCount == 0) {
            0
        } else {
            val orientation: Int = super.scrollHorizontallyBy(dx, recycler, state)
            updateChildScales()
            orientation
        }

        return scrolled
    }

    /**
     * Attach the [LinearSnapHelper] to center the scroll in the middle
     * of the [RecyclerView].
     */
    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)

        recyclerView = view!!
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if another fling
        // listener is already set, so the existing one is cleared first.
        recyclerView.onFlingListener = null

        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Override the behaviour to center the element without snap.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: State, position: Int) {
        val centerSmoothScroller = CenterSmoothScroller(recyclerView.context)
        centerSmoothScroller.targetPosition = position
        startSmoothScroll(centerSmoothScroller)
    }

    /**
     * Scroller that already override the distance fit.
     */
    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Aligns the view's center with the box's center, ignoring snapPreference. For
            // example, box 0..1000 (center 500) and view 100..300 (center 200) give +300, moving
            // the view 300 px toward the end.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    /**
     * Used to freeze the scrolling.
     */
    fun pauseScrolling() {
        scrollEnabled = false
    }

    /**
     * Used to start scrolling.
     */
    fun resumeScrolling() {
        scrollEnabled = true
    }

    /**
     * Assign the class instance of the one [RecyclerView] snapped on
     * the center.
     */
    fun setSnapListener(listener: SnapListener?) {
        snapListener = listener
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    /**
     * When the scrolling stops, find the item nearest to the center
     * and call the snap listener with its position.
     */
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val cornerOfRecycler = centerOfRecycler()

            // Only children whose center is closer than the full width can win. With no children,
            // position stays NO_POSITION.
            var minDistance = recyclerView.width
            var position: Int = RecyclerView.NO_POSITION

            for (i in 0 until recyclerView.childCount) {

                val child: View = recyclerView.getChildAt(i)

                val left = getDecoratedLeft(child)
                val right = getDecoratedRight(child)
                val mid = right - left

                // Here mid is the child's decorated width, so left + mid / 2 is its horizontal
                // center.
                val distance = abs(left + (mid / 2) - cornerOfRecycler)
                if (distance < minDistance) {
                    position = recyclerView.getChildAdapterPosition(child)
                    minDistance = distance
                }
            }

            // The listener can receive NO_POSITION when no child qualified.
            snapListener?.onSnap(position)
            scrollStateListener?.onScrollIdle()
        } else {
            // Every non-idle state, dragging or settling, reports a start, so this can fire more
            // than once per gesture.
            scrollStateListener?.onScrollStarted()
        }

    }
}
