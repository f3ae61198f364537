/*
 * Lays out a RecyclerView as a snapping carousel that keeps the activity's current chat in step
 * with the item at the centre. When attached to a window it stores the RecyclerView and adds a
 * centre-snap helper. Horizontal scrolls rescale each child and fade the photo and title of the
 * matching adapter item by distance from the centre. When scrolling goes idle, the child nearest
 * the centre becomes the activity's current chat. Both scroll callbacks read the stored
 * RecyclerView, so they must not run before onAttachedToWindow.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.utils.Logger
import java.util.Collections
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt
import androidx.recyclerview.widget.LinearSnapHelper
import unnamed.CarouselSmoothScroller
import unnamed.MainActivityHolder
import unnamed.PttChatItem
import unnamed.UsersAdapter

class SliderLayoutManager(context: Context?, orientation: Int) :LinearLayoutManager(context,orientation,false) {

    @JvmField
    var mainActivityHolder: MainActivityHolder? = null

    @JvmField
    var snapScalingEnabled:Boolean = false

    /**
     * Set in onAttachedToWindow; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State, position: Int) {
        // The RecyclerView parameter is nullable, but the !! makes a null call fail at once.
        val smoothScroller: LinearSmoothScroller = CarouselSmoothScroller(recyclerView!!.context, 1)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // A SnapHelper throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so the one left by an earlier attach is cleared before a new helper is
        // attached.
        recyclerView.onFlingListener = null
        val centerSnapHelper = LinearSnapHelper()
        centerSnapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Middle of the RecyclerView in its parent's coordinates, e.g. left 0 and right 1080
            // give 540.
            val recyclerViewCenterX2 = (recyclerView.right - recyclerView.left) / 2 + recyclerView.left
            // Starting at the full width means a child a whole width or more from the centre is
            // never picked, and position stays -1 when no child is closer.
            var minDistance = recyclerView.width
            var position = -1

            for (i in 0 until (recyclerView.childCount)) {
                val child: View = recyclerView.getChildAt(i)
                val itemCenterX = getDecoratedLeft(child) +
                        (getDecoratedRight(child) - getDecoratedLeft(child)) / 2
                // Example: a child decorated from 400 to 680 has centre 540 and distance 0 from a
                // 540 middle. Ties keep the earlier child because the test below is strict.
                val newDistance = abs(itemCenterX - recyclerViewCenterX2)
                if (newDistance < minDistance) {
                    minDistance = newDistance
                    position = recyclerView.getChildAdapterPosition(child)
                }
            }

            mainActivityHolder?.let {
                val activity = it.activity

                // Guards against an adapter position outside the activity's chat list, which
                // happens when the two lists are out of sync or no child is centered.
                if (position < 0 || position >= activity.pttChats.size) {
                    Logger.error("MainActivity", "Wrong layout position")
                    return
                }

                // The chat is stored, then passed to the callbacks, then saved as the selected
                // chat in user data and storage, and only then is the broadcast info refreshed.
                activity.apply {
                    currentChat = pttChats[position]
                    pttCallbacks?.setCurrentChat(currentChat)
                    currentChat?.let { chat ->
                        userData?.setSelectedPttChat(chat.chatId)
                        secureStorage?.setUserData(userData)
                    }
                    updateBroadcastInfo()
                }
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Returning 0 tells RecyclerView that none of dx was consumed, so nothing scrolls sideways
        // unless snap scaling is on and the orientation is horizontal.
        if (!snapScalingEnabled || orientation != LinearLayout.HORIZONTAL) return 0
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val mid: Float = width / 2.0f
        var halfAt75: Float
        var shrinkAmount: Float
        // offset of visible items from center, to compute correctly the alpha_value
        val beginAlphaAnim = 300
        val maxAlphaDeltaX = 110
        val shrinkFactor = 0.66f

        for (i: Int in 0 until childCount) {
            val child: View = recyclerView.getChildAt(i)
            val childMid: Float = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            halfAt75 = abs(mid - childMid)

            // getting the chat item holder, to set the opacity
            val adapter: UsersAdapter = recyclerView.adapter as UsersAdapter
            // The child's layout position indexes the adapter's current items, so the adapter must
            // be a UsersAdapter whose items there are PttChatItems; otherwise the casts throw.
            val adapterItem: PttChatItem = Collections.unmodifiableList(adapter.currentItems)[getPosition(child)] as PttChatItem

            // we scale down more the universe when scrolling,
            // but less to the center than to the two sides
            shrinkAmount = 1 - shrinkFactor * sqrt((halfAt75 / width).toDouble()).toFloat()

            // when you are at the center view, the opacity is higher
            val shrinkPercentage = if(halfAt75 > beginAlphaAnim)
                0f
            else
                max(0f, maxAlphaDeltaX.minus(halfAt75)).div(maxAlphaDeltaX)

            val alphaValue = shrinkPercentage

            adapterItem.holder?.chatPhoto?.alpha = alphaValue
            adapterItem.holder?.selectedChatTitle?.alpha = alphaValue

            // The scale is positive only while the distance is under about 2.3 widths, since
            // 1/0.66 squared is about 2.3; children further out keep their previous scale.
            if (shrinkAmount > 0) {
                child.scaleX = shrinkAmount
                child.scaleY = shrinkAmount
            }
        }
        return scrolled
    }
}
