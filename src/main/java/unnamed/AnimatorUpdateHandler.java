/*
 * Pushes the per-frame values of a ValueAnimator into one of several targets, picked by the kind
 * given at construction. The target field must be assigned before the animator starts, and its
 * runtime type must match the kind or the cast throws ClassCastException. Kinds 0, 2, 3, 6 and the
 * default read a Float value, kinds 1 and 5 read an Integer, and kind 4 reads the animated
 * fraction. Kind 4 also rebuilds the layout widths of a SwipeRevealLayout's action children each
 * frame, and may cancel the animator itself.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate. Values 0 to 6 have their own case, and any other
     * value falls to the default, which scales a TextView.
     */
    public final int kind;
    /**
     * Set after construction and cast on every frame, so it can be swapped between runs as long as
     * the new object fits the kind.
     */
    public Object target;

    public AnimatorUpdateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator var1) {
        switch (this.kind) {
            case 0:
                // The animator must produce Float values. An Integer-valued animator fails here
                // with ClassCastException.
                float value = (Float) var1.getAnimatedValue();
                SheetBackgroundDrawable bg = ((BottomSheetBehavior) this.target).i;
                // The drawable may be absent, in which case the frame is dropped without error.
                if (bg != null) {
                    bg.setProgress(value);
                }
                return;
            case 1:
                CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) this.target;
                // Needs an int-valued animator, because the value is unboxed as Integer.
                toolbar.setScrimAlpha((Integer) var1.getAnimatedValue());
                return;
            case 2:
                // Maps a 0..1 float to a 0..255 alpha, truncating toward zero. For example, 0.5
                // gives 127 and 1.0 gives 255.
                int alpha = (int) ((Float) var1.getAnimatedValue() * 255.0F);
                IndicatorViews views = (IndicatorViews) this.target;
                views.startView.setAlpha(alpha);
                views.endView.setAlpha(alpha);
                // Both views draw inside root, so root is invalidated to show the new alpha.
                views.root.invalidate();
                return;
            case 3:
                ContentHolder holder = (ContentHolder) this.target;
                SheetController controller = holder.controller.owner;
                RecyclerView.ViewHolder itemView = holder.viewHolder;
                float fraction = (Float) var1.getAnimatedValue();

                // Acts only as a null check: a null owner throws NullPointerException before the
                // shared flag is cleared.
                controller.getClass();
                // Cleared on every frame of this animation, not just the last one.
                AnimationFlags.isAnimating = false;

                View view = itemView.view;
                // Rows whose view is not a SwipeRevealLayout still clear the flag but get no
                // fraction.
                if (view instanceof SwipeRevealLayout) {
                    ((SwipeRevealLayout) view).setRevealFraction(fraction);
                }

                return;
            case 4:
                // Uses the fraction rather than the animated value, so the width is interpolated
                // here between startWidth and targetWidth whatever the animator's own values are.
                float progress = var1.getAnimatedFraction();

                WidthAnimatorListener listener = (WidthAnimatorListener) this.target;
                int startWidth = listener.startWidth;
                int targetWidth = listener.targetWidth;
                SwipeRevealLayout swipeView = listener.view;

                // Shrinking runs (start wider than target) resize the left actions; growing or
                // equal runs resize the right actions.
                if (startWidth > targetWidth) {

                    // The absolute value makes a negative offset give a positive width.
                    int totalWidth = Math.abs(swipeView.offset);

                    SwipeRevealLayout v2 = ((WidthAnimatorListener) this.target).view;
                    // The content is moved by the current offset on every frame, before any widths
                    // change.
                    v2.contentView.setTranslationX((float)v2.offset);
                    ((WidthAnimatorListener) this.target).view.leftContainer.getLayoutParams().width = totalWidth;
                    // Integer division, so a leftover is possible; an empty leftChildren list
                    // throws ArithmeticException. For example, 300 px over 3 children gives 100
                    // each.
                    int childWidth = totalWidth / ((WidthAnimatorListener) this.target).view.leftChildren.size();

                    // Running left edge of the next child, so the children sit side by side.
                    int currentLeftMargin = 0;

                    // Lay out all but the last child side by side with equal widths.
                    for (int idx = 0; idx < ((WidthAnimatorListener) this.target).view.leftChildren.size() - 1; idx++) {
                        ((SwipeActionView) ((WidthAnimatorListener) this.target).view.leftChildren.get(idx)).getLayoutParams().width = childWidth;
                        ((FrameLayout.LayoutParams) ((SwipeActionView) ((WidthAnimatorListener) this.target).view.leftChildren.get(idx)).getLayoutParams()).leftMargin = currentLeftMargin;
                        currentLeftMargin += childWidth;
                    }

                    // The last child gets whatever the others left, including the division
                    // remainder. For example, 301 px over 3 children leaves margin 200 and
                    // remainingWidth 101.
                    int remainingWidth = totalWidth - currentLeftMargin;

                    listener = (WidthAnimatorListener) this.target;
                    // Linear interpolation. For example, start 400, target 100 and progress 0.5
                    // give 400 + 0.5 * (100 - 400) = 250.
                    int newWidth = (int) (progress * (listener.targetWidth - listener.startWidth)) + listener.startWidth;
                    swipeView = listener.view;
                    // The last child's width is written twice, and the later max(remainingWidth,
                    // newWidth) is the one kept, so it never shrinks below its share.
                    if (newWidth >= remainingWidth) {
                        ((SwipeActionView) StringFormatter.elementFromEnd(1, swipeView.leftChildren)).getLayoutParams().width = Math.min(newWidth, totalWidth);
                        ((WidthAnimatorListener) this.target).view.leftContainer.getLayoutParams().width = Math.min(newWidth, Math.abs(((WidthAnimatorListener) this.target).view.offset));
                        ((SwipeActionView) StringFormatter.elementFromEnd(1, ((WidthAnimatorListener) this.target).view.leftChildren)).getLayoutParams().width = Math.max(remainingWidth, newWidth);
                        ((WidthAnimatorListener) this.target).view.leftContainer.requestLayout();
                    } else {
                        // Once newWidth falls under the last child's share, the container and last
                        // child are clamped to newWidth or the offset, whichever is smaller.
                        swipeView.leftContainer.getLayoutParams().width = Math.min(newWidth, Math.abs(((WidthAnimatorListener) this.target).view.offset));
                        ((SwipeActionView) StringFormatter.elementFromEnd(1, ((WidthAnimatorListener) this.target).view.leftChildren)).getLayoutParams().width = Math.min(newWidth, Math.abs(((WidthAnimatorListener) this.target).view.offset));
                        ((WidthAnimatorListener) this.target).view.leftContainer.requestLayout();
                        // Ends the animation early on the frame that crosses remainingWidth, so no
                        // later frames reach this listener.
                        var1.cancel();
                    }
                } else {

                    // Mirror of the left-side branch, applied to rightContainer and rightChildren.
                    int totalWidth = Math.abs(swipeView.offset);

                    SwipeRevealLayout v2 = ((WidthAnimatorListener) this.target).view;
                    v2.contentView.setTranslationX((float)v2.offset);
                    ((WidthAnimatorListener) this.target).view.rightContainer.getLayoutParams().width = totalWidth;
                    int childWidth = totalWidth / ((WidthAnimatorListener) this.target).view.rightChildren.size();

                    int currentLeftMargin = 0;

                    // Right children are also laid out by leftMargin from zero, like the left
                    // side.
                    for (int idx = 0; idx < ((WidthAnimatorListener) this.target).view.rightChildren.size() - 1; idx++) {
                        ((SwipeActionView) ((WidthAnimatorListener) this.target).view.rightChildren.get(idx)).getLayoutParams().width = childWidth;
                        ((FrameLayout.LayoutParams) ((SwipeActionView) ((WidthAnimatorListener) this.target).view.rightChildren.get(idx)).getLayoutParams()).leftMargin = currentLeftMargin;
                        currentLeftMargin += childWidth;
                    }


                    listener = (WidthAnimatorListener) this.target;
                    // For example, start 100, target 400 and progress 0.5 give 250.
                    int newWidth = (int) (progress * (listener.targetWidth - listener.startWidth)) + listener.startWidth;
                    swipeView = listener.view;
                    // Animation stops once the width grows past the available space.
                    if (newWidth <= totalWidth + currentLeftMargin) {
                        ((SwipeActionView) StringFormatter.elementFromEnd(1, swipeView.rightChildren)).getLayoutParams().width = Math.min(newWidth, totalWidth);
                        ((WidthAnimatorListener) this.target).view.rightContainer.getLayoutParams().width = Math.min(newWidth, Math.abs(((WidthAnimatorListener) this.target).view.offset));
                        ((WidthAnimatorListener) this.target).view.rightContainer.requestLayout();
                    } else {
                        // On the crossing frame both the container and the last child are clamped
                        // to the smaller of newWidth and the offset.
                        swipeView.rightContainer.getLayoutParams().width = Math.min(newWidth, Math.abs(((WidthAnimatorListener) this.target).view.offset));
                        ((SwipeActionView) StringFormatter.elementFromEnd(1, ((WidthAnimatorListener) this.target).view.rightChildren)).getLayoutParams().width = Math.min(newWidth, Math.abs(((WidthAnimatorListener) this.target).view.offset));
                        ((WidthAnimatorListener) this.target).view.rightContainer.requestLayout();
                        // Cancelling here stops the width growth on this frame.
                        var1.cancel();
                    }
                }
                return;
            case 5:
                TabLayout tabLayout = (TabLayout) this.target;
                // Scrolls horizontally to the animated x position and keeps y at 0.
                tabLayout.scrollTo(
                        (Integer) var1.getAnimatedValue(),
                        0
                );
                return;
            case 6:
                TextInputLayout inputLayout = (TextInputLayout) this.target;
                // Needs a Float-valued animator; the value is passed straight to the layout's w0
                // member.
                inputLayout.w0.A((Float) var1.getAnimatedValue());
                return;
            default:
                // The same value is applied to both axes, so the text scales uniformly about its
                // pivot.
                float scale = (Float) var1.getAnimatedValue();
                TextView textView = (TextView) this.target;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
        }
    }
}
