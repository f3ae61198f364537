/*
 * Manages the helper-text and error views shown under a TextInputLayout. It lazily builds a
 * horizontal container with a weighted frame and tracks how many views it holds. Display is a
 * small state machine: 0 shows nothing, 1 the error view and 2 the helper-text view.
 * setHelperTextState moves from one state to another, either through an AnimatorSet of fade and
 * slide animators or by switching visibility at once. An update cancels any running set before
 * starting a new transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.melronix.messenger.R;

import java.util.ArrayList;

public final class HelperTextController {
    public AppCompatTextView errorView;

    public ColorStateList errorTextColors;

    public LinearLayout helperLayout;

    /**
     * Incremented by each addHelperView and decremented by each removeHelperView; reaching 0 hides
     * the container.
     */
    public int helperViewCount;

    /**
     * The incoming view slides from minus this offset to 0.
     */
    public float translationYOffset;

    public TimeInterpolator fadeOutInterpolator;

    public CharSequence errorText;

    /**
     * State to move to next, using the same 0/1/2 codes as currentState.
     */
    public int nextState;

    /**
     * Serves both as the fade-out duration and as the start delay of the fade-in and slide, so the
     * incoming view waits for the outgoing one.
     */
    public int fadeOutDelay;

    public Context context;

    public ColorStateList helperTextColors;

    public CharSequence helperText;

    public TextInputLayout textInputLayout;

    public int errorTextRes;

    public FrameLayout helperFrame;

    public Typeface typeface;

    public boolean errorEnabled;

    public boolean helperTextEnabled;

    public AppCompatTextView helperTextView;

    public TimeInterpolator slideInterpolator;

    public int fadeInDuration;

    public TimeInterpolator fadeInInterpolator;

    public AnimatorSet animatorSet;

    public int errorTextAppearance;

    /**
     * State currently shown: 0 none, 1 error, 2 helper text.
     */
    public int currentState;

    public int helperTextRes;

    public int animationDuration;

    public CharSequence errorMessage;

    public final void addHelperView(AppCompatTextView view, int index) {
        TextInputLayout textInputLayout = this.textInputLayout;
        Context context = this.context;
        // Builds the container on first use: a horizontal LinearLayout, MATCH_PARENT wide and
        // WRAP_CONTENT high, holding a frame of width 0 and weight 1 that takes the remaining
        // width.
        if (this.helperLayout == null && this.helperFrame == null) {
            LinearLayout linearLayout = new LinearLayout(context);
            this.helperLayout = linearLayout;
            linearLayout.setOrientation(0);
            textInputLayout.addView(this.helperLayout, -1, -2);
            this.helperFrame = new FrameLayout(context);
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.helperLayout.addView(this.helperFrame, frameParams);
            // Padding can only be copied once the edit text exists.
            if (textInputLayout.getEditText() != null) {
                updatePadding();
            }
        }
        // Indices 0 and 1 share the frame; any other index is appended beside it at wrap-content
        // size.
        if (index == 0 || index == 1) {
            this.helperFrame.setVisibility(0);
            this.helperFrame.addView(view);
        } else {
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(-2, -2);
            this.helperLayout.addView(view, viewParams);
        }
        // Shown again on every add because removeHelperView hides it when the count drops to 0.
        this.helperLayout.setVisibility(0);
        this.helperViewCount++;
    }

    /**
     * Only the view whose index is the outgoing or the incoming state is animated. Example, moving
     * 2 to 1: the error view (1) fades to alpha 1 over fadeInDuration after fadeOutDelay and also
     * slides down into place, while the helper view (2) fades to 0 over fadeOutDelay. Coming from
     * state 0 there is nothing to fade out, so the incoming view starts at once and does not
     * slide.
     */
    public final void addAlphaAnimators(ArrayList<Animator> animators, boolean isEnabled, AppCompatTextView textView, int viewIndex, int stateIndex, int targetIndex) {
        if (textView == null || !isEnabled) {
            return;
        }
        if (viewIndex == targetIndex || viewIndex == stateIndex) {
            boolean shouldShow;
            if (targetIndex == viewIndex) {
                shouldShow = true;
            } else {
                shouldShow = false;
            }
            float alpha = shouldShow ? 1.0f : 0.0f;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, alpha);
            alphaAnimator.setDuration(shouldShow ? this.fadeInDuration : this.fadeOutDelay);
            alphaAnimator.setInterpolator(shouldShow ? this.fadeInInterpolator : this.fadeOutInterpolator);
            if (viewIndex == targetIndex && stateIndex != 0) {
                alphaAnimator.setStartDelay(this.fadeOutDelay);
            }
            animators.add(alphaAnimator);
            if (targetIndex == viewIndex && stateIndex != 0) {
                ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, new float[]{-this.translationYOffset, 0.0f});
                slideAnimator.setDuration(this.animationDuration);
                slideAnimator.setInterpolator(this.slideInterpolator);
                slideAnimator.setStartDelay(this.fadeOutDelay);
                animators.add(slideAnimator);
            }
        }
    }

    /**
     * Copies the edit text's start and end padding onto the container; in right-to-left layouts
     * the horizontal and top paddings come from dimension resources instead. Bottom padding is
     * always 0, and nothing happens before the container and edit text both exist.
     */
    public final void updatePadding() {
        boolean isRtl;
        int startPadding;
        int endPadding;
        int i;
        int i2;
        int i3;
        Context context = this.context;
        TextInputLayout textInputLayout = this.textInputLayout;
        if (this.helperLayout != null && textInputLayout.getEditText() != null) {
            View editText = textInputLayout.getEditText();
            isRtl = RtlUtils.isRtl(context);
            LinearLayout linearLayout = this.helperLayout;
            startPadding = editText.getPaddingStart();
            if (isRtl) {
                i2 = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            } else {
                i2 = startPadding;
            }
            i3 = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            if (isRtl) {
                i3 = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
            }
            endPadding = editText.getPaddingEnd();
            if (isRtl) {
                i = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            } else {
                i = endPadding;
            }
            linearLayout.setPaddingRelative(i2, i3, i, 0);
        }
    }

    public final void cancelAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Maps a state to its view: 1 to the error view, 2 to the helper view, and 0 or any other
     * value to null.
     */
    public final TextView getHelperTextView(int index) {
        if (index != 1) {
            if (index != 2) {
                return null;
            }
            return helperTextView;
        }
        return errorView;
    }

    public final void updateHelperText() {
        this.errorText = null;
        cancelAnimation();
        // Only when the error is showing is a next state picked: the helper text if it is enabled
        // and non-empty, otherwise nothing. In other states nextState keeps its value.
        if (this.currentState == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.nextState = 2;
            } else {
                this.nextState = 0;
            }
        }
        // Passing "" asks whether the error view's text already equals empty, which counts as a
        // change when it does not.
        setHelperTextState(this.currentState, this.nextState, shouldAnimate(this.errorView, ""));
    }

    public final void removeHelperView(AppCompatTextView view, int index) {
        ViewGroup viewGroup = this.helperLayout;
        if (viewGroup != null) {
            // Uses the same index routing as addHelperView, falling back to the container when no
            // frame exists.
            if ((index == 0 || index == 1) && this.helperFrame != null) {
                this.helperFrame.removeView(view);
            } else {
                viewGroup.removeView(view);
            }
            int i = this.helperViewCount - 1;
            this.helperViewCount = i;
            ViewGroup viewGroup2 = this.helperLayout;
            if (i == 0) {
                // 8 is GONE, so the container takes no space once its last view is removed.
                viewGroup2.setVisibility(8);
            }
        }
    }

    public final boolean shouldAnimate(AppCompatTextView textView, CharSequence charSequence) {
        TextInputLayout textInputLayout = this.textInputLayout;
        // Animation needs a laid-out, enabled layout and some change: a different target state, no
        // text view, or text differing from the given sequence.
        if (textInputLayout.isLaidOut() && textInputLayout.isEnabled() && (this.nextState != this.currentState || textView == null || !TextUtils.equals(textView.getText(), charSequence))) {
            return true;
        }
        return false;
    }

    public final void setHelperTextState(int i, int i2, boolean isAnimated) {
        TextInputLayout textInputLayout = this.textInputLayout;
        // Returning here also skips the layout refresh calls at the end.
        if (i == i2) {
            return;
        }
        if (isAnimated) {
            AnimatorSet set = new AnimatorSet();
            this.animatorSet = set;
            ArrayList<Animator> animators = new ArrayList<Animator>();
            addAlphaAnimators(animators, this.helperTextEnabled, this.helperTextView, 2, i, i2);
            addAlphaAnimators(animators, this.errorEnabled, this.errorView, 1, i, i2);
            ArrayList<Animator> builder = animators;
            int size = builder.size();
            int i4 = 0;
            long j = 0;
            while (i4 < size) {
                Animator animator = builder.get(i4);
                long startDelay = animator.getStartDelay();
                long j2 = j;
                j = Math.max(j2, animator.getDuration() + startDelay);
                i4++;
            }
            // A 0-to-0 ValueAnimator lasting as long as the latest-ending animator stretches the
            // set to the full transition. Example: with fadeOutDelay 100 and animationDuration
            // 200, a delayed slide ends at 300, so the set runs 300.
            Animator valueAnimation = ValueAnimator.ofInt(0, 0);
            valueAnimation.setDuration(j);
            builder.add(0, valueAnimation);
            set.playTogether(builder);
            TextView view = getHelperTextView(i);
            TextView previousHelperTextView = getHelperTextView(i2);
            int i5 = i;
            int i6 = i2;
            set.addListener(new HelperTextAnimatorListener(this, i6, view, i5, previousHelperTextView));
            set.start();
        } else if (i != i2) {
            // The incoming view is made VISIBLE (0) at full opacity.
            if (i2 != 0) {
                TextView view2 = getHelperTextView(i2);
                if (view2 != null) {
                    view2.setVisibility(0);
                    view2.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView view3 = getHelperTextView(i);
                if (view3 != null) {
                    // The outgoing view becomes INVISIBLE (4), keeping its space; leaving the
                    // error state also clears its text.
                    view3.setVisibility(4);
                    if (i == 1) {
                        view3.setText((CharSequence) null);
                    }
                }
            }
            // Only the immediate path sets currentState here.
            this.currentState = i2;
        }
        textInputLayout.t();
        textInputLayout.w(isAnimated, false);
        textInputLayout.z();
    }
}
