/*
 * Static View helpers that animate, restyle and notify. The height animation and the error
 * Snackbar both choose between the same two orange shades depending on dark mode. The latest error
 * Snackbar is kept in a shared static field. showErrorSnackBar reads that field back before each
 * styling step, so a later call replaces what earlier calls built. Coroutine work goes to a
 * lifecycle scope handed in by the caller.
 */
package com.melronix.messenger.utils.extensions;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import unnamed.DialogHelper;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.snackbar.Snackbar;
import unnamed.SnackbarDismissCallback;
import unnamed.ViewUpdateListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class ViewExtKt {

	/**
	 * The most recent error Snackbar. Each showErrorSnackBar call overwrites it, and that method
	 * reads it again before every styling step.
	 */
	public static Snackbar currentSnackbar;

	/**
	 * Animates from the view's current height to the target over 1400 ms. A positive target also
	 * tints the status bar, while zero or a negative target leaves it alone. Example: a 0 px view
	 * animated to 300 px hands each intermediate int from 0 to 300 to the update listener.
	 */
	public static final void animateHeight(View view, int height, final Function0 onEnd) {
		if (height > 0) {
			int colorId;
			if (DialogHelper.isDarkMode(view.getContext())) {
				colorId = R.color.pumpkin_orange_300;
			} else {
				colorId = R.color.pumpkin_orange_200;
			}

			setStatusBarColor(colorId, view);
		}

		int currentHeight = view.getHeight();
		final ValueAnimator animator = ValueAnimator.ofInt(new int[]{currentHeight, height});
		animator.setDuration(1400L);
		ViewUpdateListener updateLayout = new ViewUpdateListener(2);
		updateLayout.animator = animator;
		updateLayout.view = view;

		// The store-store fence makes the listener's field writes visible before the listener is
		// published to the animator.
		VarHandle.storeStoreFence();

		// Assign the listener to the animator
		animator.addUpdateListener(updateLayout);

		AnimatorListenerAdapter endListener = new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// ValueAnimator also calls onAnimationEnd after cancel(), so onEnd runs whether
				// the animation finishes or is cancelled.
				onEnd.invoke();
			}
		};

		VarHandle.storeStoreFence();

		// Assign to the animator
		animator.addListener(endListener);
		animator.start();
	}

	public static final void showBottomNotification(final TextView textView, LifecycleOwner lifecycleOwner) {
		// Does nothing while the text view is already visible, so repeated calls during a
		// notification do not launch a second coroutine.
		if (textView.getVisibility() != View.VISIBLE) {
			CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);

			// The coroutine runs in the owner's lifecycleScope, so it is cancelled when that
			// lifecycle is destroyed.
			BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ViewExtKtBottomNotification1Kt.bottomNotificationBlock(textView));
		}
	}

	public static final void setNoMatchesText(final TextView textView, final String query, final Context context) {
		// Wraps the query in double quotes first; for example, the query cat becomes the argument
		// "cat" for the string's placeholder.
		final Object[] args = new Object[]{"\"" + query + "\""};
		String placeholder = context.getString(R.string.no_matches_for);
		placeholder.getClass();
		textView.setText(String.format(placeholder, Arrays.copyOf(args, args.length)));
	}

	public static final void setMargins2(View view, int left, int top, int right, int bottom) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// If the view's params carry no margins, the view is left unchanged and nothing is
		// reported.
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			layoutParams = view.getLayoutParams();
			layoutParams.getClass();

			((ViewGroup.MarginLayoutParams) layoutParams).setMargins(left, top, right, bottom);
			// requestLayout makes the new margins apply on the next layout pass.
			view.requestLayout();
		}
	}

	public static final void setStatusBarColor(int colorId, View view) {
		Context context = view.getContext();
		Activity activity;
		// Any context that is not itself an Activity, including a wrapper around one, makes this
		// method a no-op.
		if (context instanceof Activity) {
			activity = (Activity) context;
		} else {
			activity = null;
		}

		if (activity != null) {
			Window window = activity.getWindow();
			if (window != null) {
				// Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS setStatusBarColor has no effect.
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(view.getContext().getColor(colorId));
				View decorView = window.getDecorView();
				decorView.getClass();

				// Dark status bar icons on the light theme
				if (!DialogHelper.isDarkMode(view.getContext())) {
					// The flag is only added and never cleared here.
					decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}

			}
		}
	}

	/**
	 * Builds the error Snackbar, styles it, shows it, then registers the dismiss handlers. A null
	 * duration becomes 0, which is Snackbar.LENGTH_LONG.
	 */
	public static final void showErrorSnackBar(View view, int message, Integer duration, final Function0 onActionClick, final Function1 onDismissCallback, Function0 onDismissed, boolean isXlsCellError) {
		currentSnackbar = Snackbar.make(view, view.getResources().getText(message), duration != null ? duration.intValue() : 0);
		View snackbarView = currentSnackbar.getView();

		TextView messageView;
		if (snackbarView != null) {
			// Looks up the Material Snackbar's own message and action views by id. The getClass
			// calls that follow act as null checks and throw NullPointerException if either view
			// is missing.
			messageView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
		} else {
			messageView = null;
		}

		messageView.getClass();

		View actionView = snackbarView.findViewById(R.id.snackbar_action);
		actionView.getClass();

		TextView actionTextView = (TextView) actionView;
		// Places the warning icon to the left of the message text.
		messageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_circle_outline, 0, 0, 0);
		ColorStateList redTint = ColorStateList.valueOf(view.getContext().getColor(R.color.raw_red));
		redTint.getClass();
		Context context = view.getContext();
		context.getClass();

		int color;
		// Dark mode uses the 300 orange background and light mode the 200 shade, as in
		// animateHeight. The message text is red in both cases.
		if (DialogHelper.isDarkMode(context)) {
			BaseTransientBottomBar holder = currentSnackbar;
			if (holder != null) {
				ColorStateList backgroundTint = ColorStateList.valueOf(context.getColor(R.color.pumpkin_orange_300));
				holder.getView().setBackgroundTintList(backgroundTint);
			}

			holder = currentSnackbar;
			if (holder != null) {
				color = context.getColor(R.color.raw_red);
				((SnackbarContentLayout) ((ViewGroup) holder.getView()).getChildAt(0)).getMessageView().setTextColor(color);
			}
		} else {
			BaseTransientBottomBar holder = currentSnackbar;
			if (holder != null) {
				ColorStateList backgroundTint = ColorStateList.valueOf(context.getColor(R.color.pumpkin_orange_200));
				holder.getView().setBackgroundTintList(backgroundTint);
			}

			holder = currentSnackbar;
			if (holder != null) {
				color = context.getColor(R.color.raw_red);
				((SnackbarContentLayout) ((ViewGroup) holder.getView()).getChildAt(0)).getMessageView().setTextColor(color);
			}
		}

		// Lifts the bar 116 dp off the bottom, with wrap_content size.
		if (isXlsCellError) {
			BaseTransientBottomBar holder = currentSnackbar;
			if (holder != null) {
				View barLayout = holder.getView();
				if (barLayout != null) {
					int bottomMargin = DialogHelper.dpToPx(116);
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
					// Fresh FrameLayout params are built on every call, so any width or margins
					// the bar already had are replaced rather than merged.
					params.gravity = Gravity.BOTTOM;
					params.setMargins(0, 0, 0, bottomMargin);
					barLayout.setLayoutParams(params);
				}
			}
		}

		// Tints the message background red, pads the icon by 4 dp, and sets both texts to 16 dp
		// with the action not in capitals.
		messageView.setBackgroundTintList(redTint);
		messageView.setCompoundDrawablePadding(DialogHelper.dpToPx(4));
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
		actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
		actionTextView.setAllCaps(false);
		Snackbar snackbar = currentSnackbar;
		if (snackbar != null) {
			snackbar.show();
		}

		// The callback carries both dismiss handlers. The fence publishes its fields before
		// addCallback hands it to the Snackbar.
		snackbar = currentSnackbar;
		if (snackbar != null) {
			SnackbarDismissCallback callback = new SnackbarDismissCallback();
			callback.onDismiss = onDismissCallback;
			callback.onDismissed = onDismissed;

			VarHandle.storeStoreFence();

			// Add to snackbar's callback list
			snackbar.addCallback(callback);
		}
	}
}
