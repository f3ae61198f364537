/*
 * Draws fast-scroll thumbs over a RecyclerView and handles dragging them, acting as both an item
 * decoration and a touch listener. A press on a thumb switches to the dragging state. Each move
 * then turns thumb travel into a scrollBy call through getScrollDelta, and a release returns to
 * the visible state with a delayed hide. setState keeps the thumb's pressed look and the pending
 * hide runnable in step with the state, and show starts the fade-in. onDrawOver draws tracks and
 * thumbs at the stored centers, and a size change resets the scroller to hidden.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class FastScroller extends RecyclerItemDecoration implements RecyclerItemTouchListener {

    /**
     * Vertical drag range as [start, end], rebuilt on every vertical move as margin to height
     * minus margin.
     */
    public int[] verticalRange;
    /**
     * Horizontal drag range as [start, end], rebuilt on every horizontal move as margin to width
     * minus margin.
     */
    public int[] horizontalRange;

    public RecyclerView recyclerView;
    public StateListDrawable verticalThumbDrawable;
    public Drawable verticalTrackDrawable;
    public StateListDrawable horizontalThumbDrawable;
    public Drawable horizontalTrackDrawable;

    public int verticalThumbWidth;
    public int verticalThumbHeight;
    public int horizontalThumbWidth;
    public int horizontalThumbHeight;
    public int verticalTrackWidth2;
    public int horizontalTrackHeight;

    /**
     * Drawable states that setState gives the vertical thumb on entering and on leaving a drag.
     */
    public static final int[] STATE_PRESSED_SET = {android.R.attr.state_pressed};
    public static final int[] STATE_EMPTY_SET = {};

    /** States for the fast scroller. */
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_VISIBLE = 1;
    private static final int STATE_DRAGGING = 2;

    /** Axis being dragged. */
    private static final int DRAG_VERTICAL = 2;
    private static final int DRAG_HORIZONTAL = 1;

    /** States for the show/hide animation. */
    private static final int ANIMATION_STATE_SHOWING = 1;
    private static final int ANIMATION_STATE_OUT = 0;

    /**
     * Hide delays in milliseconds, used by setState after becoming visible and after a drag ends.
     */
    private static final int HIDE_DELAY_AFTER_VISIBLE_MS = 1500;
    private static final int HIDE_DELAY_AFTER_DRAGGING_MS = 1200;
    /**
     * Fade-in duration in milliseconds, used by show.
     */
    private static final int SHOW_DURATION = 500;

    public int scrollbarMinimumRange;

    /** Inset of the drag range from both ends of the track. */
    public int margin;

    /** Current scroller state. */
    public int state;

    /** Which axis/axes are currently being dragged.*/
    public int dragState;

    /** The current x position of the thumb if it's being shown/dragged horizontally. */
    public float horizontalDragX;

    /** The current y position of the thumb if it's being shown/dragged vertically. */
    public float verticalDragY;

    /** Center of the vertical thumb along the vertical axis. */
    public int verticalThumbCenterY;

    /** Center of the horizontal thumb along the horizontal axis. */
    public int horizontalThumbCenterX;

    /** Runnable posted after a delay once the scroller is no longer dragged. */
    public DispatchRunnable4 hideRunnable;

    /** The ValueAnimator that controls the show/hide animation. */
    public ValueAnimator showHideAnimator;

    /** The current state of the show/hide animation. */
    public int animationState;

    /**
     * Last measured RecyclerView size; onDrawOver compares it with the current size to detect a
     * resize.
     */
    public int recyclerViewWidth = 0;
    public int recyclerViewHeight = 0;

    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;

    /**
     * Turns a thumb move into a content scroll amount by scaling the finger offset from the drag
     * range to the scrollable content range. For example, with range [10, 210], content 3000 and
     * view 1000, a move from 50 to 70 gives 20 / 200 * 2000 = 200 pixels.
     */
    public static int getScrollDelta(float durect, float startIndex, int[] drange, int computedRangeSize, int computedScrollOffset, int rangeSize) {
        final int rangeMax = drange[1] - drange[0];
        // Avoids dividing by zero when the drag range has no length.
        if (rangeMax == 0) {
            return 0;
        }
        final int scrollableRange = computedRangeSize - rangeSize;
        float screenOffset = (startIndex - durect);
        // The cast truncates toward zero, so fractional pixels are dropped.
        int scrollBy = (int) (screenOffset / (float) rangeMax * scrollableRange);
        final int absoluteScrollTo = computedScrollOffset + scrollBy;
        // Rejects the whole move instead of clamping it, so a drag that would reach either end of
        // the content scrolls nothing.
        if (absoluteScrollTo >= scrollableRange || absoluteScrollTo < 0) {
            return 0;
        }
        return scrollBy;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

    @Override
    public final void onTouchEvent(MotionEvent event) {
        int margin = this.margin;
        // A hidden scroller ignores all touches.
        if (this.state == STATE_HIDDEN) {
            return;
        }

        // Action 0 is ACTION_DOWN. A press on a thumb starts a drag, horizontal wins when both
        // thumbs are hit, and the drag origin is truncated to a whole pixel.
        if (event.getAction() == 0) {
            boolean vertical = this.isPointOnVerticalThumb(event.getX(), event.getY());
            boolean horizontal = this.isPointOnHorizontalThumb(event.getX(), event.getY());
            if (vertical || horizontal) {
                if (horizontal) {
                    this.dragState = DRAG_HORIZONTAL;
                    this.horizontalDragX = (int) event.getX();
                } else if (vertical) {
                    this.dragState = DRAG_VERTICAL;
                    this.verticalDragY = (int) event.getY();
                }
                this.setState(STATE_DRAGGING);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && this.state == STATE_DRAGGING) {
            this.verticalDragY = 0.0F;
            this.horizontalDragX = 0.0F;
            this.setState(STATE_VISIBLE);
            this.dragState = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && this.state == STATE_DRAGGING) {
            // Called on every move so a fading scroller is shown again; show returns early while
            // the fade-in is already running.
            show();

            if (dragState == DRAG_HORIZONTAL) {
                float x = event.getX();
                // The finger position is clamped into a range rebuilt from the current width.
                horizontalRange[0] = margin;
                horizontalRange[1] = recyclerViewWidth - margin;
                x = Math.max(margin, Math.min(horizontalRange[1], x));
                // A position within 2 pixels of the thumb center is ignored and the drag origin
                // stays put; for example, center 100 and x 101.5 return here.
                if (Math.abs(horizontalThumbCenterX - x) < 2.0f) return;
                int numPixelsScrolledRight = getScrollDelta(
                        horizontalDragX,
                        x,
                        horizontalRange,
                        recyclerView.computeHorizontalScrollRange(),
                        recyclerView.computeHorizontalScrollOffset(),
                        recyclerViewWidth);
                if (numPixelsScrolledRight != 0) {
                    recyclerView.scrollBy(numPixelsScrolledRight, 0);
                }
                // The origin advances to the clamped position even when no scroll happened, so the
                // next delta is measured from here.
                horizontalDragX = x;
            }

            // Vertical dragging mirrors the horizontal branch along y, using the height and
            // vertical scroll values.
            if (dragState == DRAG_VERTICAL) {
                float y = event.getY();
                verticalRange[0] = margin;
                verticalRange[1] = recyclerViewHeight - margin;
                y = Math.max(margin, Math.min(verticalRange[1], y));
                if (Math.abs(verticalThumbCenterY - y) < 2.0f) return;
                int numPixelsScrolled = getScrollDelta(
                        verticalDragY,
                        y,
                        verticalRange,
                        recyclerView.computeVerticalScrollRange(),
                        recyclerView.computeVerticalScrollOffset(),
                        recyclerViewHeight);
                if (numPixelsScrolled != 0) {
                    recyclerView.scrollBy(0, numPixelsScrolled);
                }
                verticalDragY = y;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.state == STATE_VISIBLE) {
            boolean vertical = this.isPointOnVerticalThumb(event.getX(), event.getY());
            boolean horizontal = this.isPointOnHorizontalThumb(event.getX(), event.getY());
            if (event.getAction() == MotionEvent.ACTION_DOWN && (vertical || horizontal)) {
                if (horizontal) {
                    this.dragState = DRAG_HORIZONTAL;
                    this.horizontalDragX = (int) event.getX();
                } else if (vertical) {
                    this.dragState = DRAG_VERTICAL;
                    this.verticalDragY = (int) event.getY();
                }
                this.setState(STATE_DRAGGING);
                return true;
            }
        } else if (this.state == STATE_DRAGGING) {
            return true;
        }
        return false;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        // A size change only records the new size and hides the scroller; nothing is drawn in that
        // frame.
        if (this.recyclerViewWidth != this.recyclerView.getWidth() || this.recyclerViewHeight != this.recyclerView.getHeight()) {
            this.recyclerViewWidth = this.recyclerView.getWidth();
            this.recyclerViewHeight = this.recyclerView.getHeight();
            this.setState(STATE_HIDDEN);
        } else if (this.animationState != ANIMATION_STATE_OUT) {
            if (this.verticalVisible) {
                int left = this.recyclerViewWidth - this.verticalThumbWidth;
                // Thumb top comes from its stored center; for example, center 300 and height 40
                // give 280.
                int top = this.verticalThumbCenterY - this.verticalThumbHeight / 2;
                this.verticalThumbDrawable.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                this.verticalTrackDrawable.setBounds(0, 0, this.verticalTrackWidth2, this.recyclerViewHeight);

                View view = this.recyclerView;
                WeakHashMap viewMap = ViewSupport.weakMap;
                if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // RTL: track at the left edge, thumb mirrored horizontally.
                    this.verticalTrackDrawable.draw(canvas);
                    canvas.translate((float) this.verticalThumbWidth, (float) top);
                    // After moving to the thumb's right edge, mirroring draws the thumb over [0,
                    // thumb width] facing the other way; the second scale undoes the mirror.
                    canvas.scale(-1.0F, 1.0F);
                    this.verticalThumbDrawable.draw(canvas);
                    canvas.scale(-1.0F, 1.0F);
                    canvas.translate((float) (-this.verticalThumbWidth), (float) (-top));
                } else {
                    // In left-to-right layout the track sits at the right edge and the thumb at
                    // its top offset; both translations are undone so later drawing sees an
                    // unchanged canvas.
                    canvas.translate((float) left, 0.0F);
                    this.verticalTrackDrawable.draw(canvas);
                    canvas.translate(0.0F, (float) top);
                    this.verticalThumbDrawable.draw(canvas);
                    canvas.translate((float) (-left), (float) (-top));
                }
            }

            if (this.horizontalVisible) {
                // The horizontal bar runs along the bottom edge, with its thumb centered on
                // horizontalThumbCenterX.
                int top = this.recyclerViewHeight - this.horizontalThumbHeight;
                int left = this.horizontalThumbCenterX - this.horizontalThumbWidth / 2;
                this.horizontalThumbDrawable.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                this.horizontalTrackDrawable.setBounds(0, 0, this.recyclerViewWidth, this.horizontalTrackHeight);
                canvas.translate(0.0F, (float) top);
                this.horizontalTrackDrawable.draw(canvas);
                canvas.translate((float) left, 0.0F);
                this.horizontalThumbDrawable.draw(canvas);
                canvas.translate((float) (-left), (float) (-top));
            }
        }
    }

    /**
     * A point is on the thumb when it lies in the bottom band one thumb-height tall and within
     * half a thumb width of the center; for example, center 200 and width 60 accept x from 170 to
     * 230.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        if (y >= (float) (this.recyclerViewHeight - this.horizontalThumbHeight)) {
            return x >= (float) (this.horizontalThumbCenterX - this.horizontalThumbWidth / 2)
                    && x <= (float) (this.horizontalThumbWidth / 2 + this.horizontalThumbCenterX);
        }
        return false;
    }

    /**
     * Uses the left edge band in right-to-left layout and the right edge band otherwise, then
     * checks the vertical extent around the thumb center.
     */
    public final boolean isPointOnVerticalThumb(float x, float y) {
        int thumbWidth = this.verticalThumbWidth;
        View view = this.recyclerView;
        WeakHashMap viewMap = ViewSupport.weakMap;
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? x <= thumbWidth
                : x >= (float) (this.recyclerViewWidth - thumbWidth)) {
            int centerY = this.verticalThumbCenterY;
            int halfHeight = this.verticalThumbHeight / 2;
            return y >= (float) (centerY - halfHeight) && y <= (float) (halfHeight + centerY);
        }
        return false;
    }

    /**
     * Switches between hidden, visible and dragging and applies the side effects of each change.
     * Entering a drag presses the vertical thumb and cancels the pending hide. Leaving a drag
     * unpresses it and reschedules the hide after 1200 ms, and any other change to visible
     * reschedules it after 1500 ms. Hidden only invalidates the view; other states call show.
     */
    public final void setState(int newState) {
        DispatchRunnable4 runnable = this.hideRunnable;
        Drawable thumb = this.verticalThumbDrawable;
        if (newState == STATE_DRAGGING && this.state != STATE_DRAGGING) {
            thumb.setState(STATE_PRESSED_SET);
            this.recyclerView.removeCallbacks(runnable);
        }

        if (newState == STATE_HIDDEN) {
            this.recyclerView.invalidate();
        } else {
            this.show();
        }

        // Tests the old state, so this must run before the field is overwritten at the end.
        if (this.state == STATE_DRAGGING && newState != STATE_DRAGGING) {
            thumb.setState(STATE_EMPTY_SET);
            this.recyclerView.removeCallbacks(runnable);
            this.recyclerView.postDelayed(runnable, HIDE_DELAY_AFTER_DRAGGING_MS);
        } else if (newState == STATE_VISIBLE) {
            // Removing the runnable first leaves at most one hide pending.
            this.recyclerView.removeCallbacks(runnable);
            this.recyclerView.postDelayed(runnable, HIDE_DELAY_AFTER_VISIBLE_MS);
        }

        this.state = newState;
    }

    /**
     * Animates from the current value to 1 over 500 ms. It returns early when the animation state
     * is neither 0 nor 3, and state 3 first cancels the running animation.
     */
    public final void show() {
        ValueAnimator animator = this.showHideAnimator;
        int currentAnimationState = this.animationState;
        if (currentAnimationState != 0) {
            if (currentAnimationState != 3) {
                return;
            }

            animator.cancel();
        }

        this.animationState = ANIMATION_STATE_SHOWING;
        // Starting from the current animated value continues from where an interrupted animation
        // left off.
        float currentValue = (Float) animator.getAnimatedValue();
        animator.setFloatValues(new float[] {currentValue, 1.0F});
        animator.setDuration((long) SHOW_DURATION);
        animator.setStartDelay(0L);
        animator.start();
    }
}
