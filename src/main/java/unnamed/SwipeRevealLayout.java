/*
 * Builds each menu as a row of fixed-width entries, keeps the menu items, and moves the row with
 * applyOffset, which clamps the offset to the menus' widths, shifts the content, and widens the
 * uncovered menu container to match. Touch handling works in two steps: onInterceptTouchEvent
 * claims only a clearly horizontal drag, and onTouchEvent then follows the finger and picks a
 * target on release. SwipeAnimator shares startOffset, targetOffset, swipeOffset, menuOpen and
 * swipeState with this class. The public containers, view lists and swipeAnimator are not created
 * here and must be assigned before any setter or touch.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.messenger.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat row that reveals swipe menus (ChatItem builds it around the inbox row): dragging the row
 * to the right uncovers the left menu, to the left the right menu. On release the row settles open
 * when more than half of the menu is uncovered, else closed (SwipeAnimator). Tapping an entry runs
 * its action and closes the row. swipeState: 0 closed, 1 dragging, 2 open.
 */
public final class SwipeRevealLayout extends FrameLayout {
    /**
     * Set to 1 by the touch handlers, back to 0 by buildMenu, and to 0 or 2 by SwipeAnimator when
     * a settle ends.
     */
    public int swipeState;
    /**
     * Positive values reveal the left menu and negative values the right one; applyOffset always
     * keeps this within minus the right menu's width and plus the left menu's width.
     */
    public float swipeOffset;
    public boolean menuOpen;
    public FrameLayout contentContainer;
    public FrameLayout leftMenuContainer;
    public FrameLayout rightMenuContainer;
    public List<View> leftMenuViews;
    public List<View> rightMenuViews;
    public SwipeAnimator swipeAnimator;
    /** Offsets the settle animation runs between (SwipeAnimator). */
    public float startOffset;
    public float targetOffset;
    private View originItemView;
    /**
     * Each menu is its item count times entryWidth wide, so these counts set both the clamp range
     * and the release thresholds.
     */
    private final List<SwipeMenuItem> leftItems = new ArrayList<>();
    private final List<SwipeMenuItem> rightItems = new ArrayList<>();
    private final int touchSlop;
    /**
     * For example, three right items give a right menu of three times 80 dp.
     */
    private final int entryWidth = AppUtils.dpToPx(80);
    private float downX;
    private float downY;
    /**
     * Lets a drag on a row that is already open start from its open offset instead of jumping back
     * to 0.
     */
    private float downOffset;

    public SwipeRevealLayout(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setHeight(int height) {
        // Uses RecyclerView params because the row is added directly to the list; the width fills
        // the list.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /** The row's own view, drawn above the menus. */
    public final void setContentLayout(View view) {
        this.originItemView = view;
        this.contentContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The content container is brought to the front so the row covers the menus until it is
        // translated aside.
        this.contentContainer.bringToFront();
    }

    public final View getOriginItemView() {
        return this.originItemView;
    }

    public final List<SwipeMenuItem> getLeftSwipeMenuItems() {
        // Returns the live list rather than a copy, so changing it alters the clamp range without
        // rebuilding any views.
        return this.leftItems;
    }

    public final List<SwipeMenuItem> getRightSwipeMenuItems() {
        return this.rightItems;
    }

    public final void setLeftMenuLayout(List<SwipeMenuItem> items) {
        buildMenu(items, this.leftItems, this.leftMenuViews, this.leftMenuContainer);
    }

    public final void setRightMenuLayout(List<SwipeMenuItem> items) {
        buildMenu(items, this.rightItems, this.rightMenuViews, this.rightMenuContainer);
    }

    /** Moves the row between the offsets of the running settle animation; 1 means arrived. */
    public final void setRevealFraction(float fraction) {
        // Linear interpolation: with start 0, target -160 and fraction 0.25, the offset becomes
        // -40.
        applyOffset(this.startOffset + (this.targetOffset - this.startOffset) * fraction);
    }

    /** Closes the row (animated). */
    public final void close() {
        // animateTo first cancels any running settle, so closing during one restarts from the
        // current offset.
        this.swipeAnimator.animateTo(0.0F);
    }

    private void buildMenu(List<SwipeMenuItem> items, List<SwipeMenuItem> store, List<View> views, FrameLayout container) {
        store.clear();
        // The item lists are replaced before applyOffset runs at the end, so the clamp already
        // uses the new counts.
        store.addAll(items);
        views.clear();
        // Removing the old views makes a repeated call replace the entries instead of appending to
        // them.
        container.removeAllViews();
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (SwipeMenuItem item : items) {
            LinearLayout entry = new LinearLayout(getContext());
            entry.setOrientation(LinearLayout.VERTICAL);
            entry.setGravity(Gravity.CENTER);
            entry.setBackgroundColor(item.backgroundColor);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.iconRes);
            icon.setColorFilter(item.textColor);
            entry.addView(icon, new LinearLayout.LayoutParams(AppUtils.dpToPx(24), AppUtils.dpToPx(24)));
            TextView text = new TextView(getContext());
            text.setText(item.title);
            text.setTextColor(item.textColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
            text.setGravity(Gravity.CENTER);
            entry.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.iconView = icon;
            // Linking the views here lets SwipeMenuItem.setText and setIconView update the entry
            // once it is drawn.
            item.textView = text;
            entry.setOnClickListener(v -> {
                // The position is read at tap time because a recycled row's adapter position can
                // change; the action runs only under a RecyclerView with a valid position, but the
                // row closes in every case.
                if (item.action != null && getParent() instanceof RecyclerView) {
                    int position = ((RecyclerView) getParent()).getChildAdapterPosition(this);
                    if (position != RecyclerView.NO_POSITION) {
                        item.action.onItemClick(position);
                    }
                }
                close();
            });
            row.addView(entry, new LinearLayout.LayoutParams(this.entryWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            views.add(entry);
        }
        container.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                container == this.rightMenuContainer ? Gravity.END : Gravity.START));
        // Rebuilding a menu snaps the row shut without animation.
        applyOffset(0.0F);
        this.menuOpen = false;
        this.swipeState = 0;
    }

    private void applyOffset(float offset) {
        float max = this.leftItems.size() * this.entryWidth;
        float min = -this.rightItems.size() * this.entryWidth;
        this.swipeOffset = Math.max(min, Math.min(max, offset));
        this.contentContainer.setTranslationX(this.swipeOffset);
        // Only the uncovered side gets a width; for an offset of -120 the left width is 0 and the
        // right is 120, truncated to int.
        this.leftMenuContainer.getLayoutParams().width = (int) Math.max(0.0F, this.swipeOffset);
        this.rightMenuContainer.getLayoutParams().width = (int) Math.max(0.0F, -this.swipeOffset);
        // The widths were changed on the existing params, so a layout pass has to be requested
        // explicitly.
        this.leftMenuContainer.requestLayout();
        this.rightMenuContainer.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.downOffset = this.swipeOffset;
                // A down event is recorded but not claimed, so taps still reach the content and
                // the menu entries.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - this.downX;
                float dy = event.getY() - this.downY;
                // For example, with a slop of 16, dx 30 and dy 10 claim the gesture, while dx 30
                // and dy 40 leave it to the list's vertical scroll.
                if (Math.abs(dx) > this.touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    this.swipeState = 1;
                    // This keeps the RecyclerView from taking the drag back once the row has
                    // claimed it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.downOffset = this.swipeOffset;
                // Returning true keeps the rest of the gesture when no child consumed the down
                // event.
                return true;
            case MotionEvent.ACTION_MOVE:
                this.swipeState = 1;
                // The new offset is the offset at touch-down plus the finger's travel, clamped by
                // applyOffset.
                applyOffset(this.downOffset + event.getX() - this.downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands touch interception back to the list on release.
                getParent().requestDisallowInterceptTouchEvent(false);
                float leftWidth = this.leftItems.size() * this.entryWidth;
                float rightWidth = this.rightItems.size() * this.entryWidth;
                float target;
                // With a left menu 160 wide, an offset of 90 passes half (80) and opens to 160,
                // while 70 settles to 0; an empty menu has width 0, so the clamp already holds the
                // offset at 0.
                if (this.swipeOffset > 0 && this.swipeOffset > leftWidth / 2) {
                    target = leftWidth;
                } else if (this.swipeOffset < 0 && -this.swipeOffset > rightWidth / 2) {
                    target = -rightWidth;
                } else {
                    target = 0.0F;
                }
                this.swipeAnimator.animateTo(target);
                return true;
            default:
                // Any other action, such as a secondary pointer, falls back to FrameLayout's
                // handling.
                return super.onTouchEvent(event);
        }
    }
}
