/*
 * Routes drawable animation callbacks to a progress indicator or a checkbox held in view, choosing
 * the action by the type fixed at construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class IndicatorDrawableCallback
{
	/**
	 * Types 0 and 1 expect view to be a CircularProgressIndicator; any other type expects the
	 * checkbox class b.
	 */
	public final int type;
	public View view;
	public PlatformAnimationCallback onAnimationEnd;

	public IndicatorDrawableCallback(final int type)
	{
		this.type = type;
	}

	public final void onAnimationEnd(final Drawable drawable) {
		switch (type) {
			// Type 0 switches the indicator out of indeterminate mode, then calls its a method
			// with its b field.
			case 0:
				CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) view;
				circularProgressIndicator.setIndeterminate(false);
				circularProgressIndicator.a(circularProgressIndicator.b);
				return;
			case 1:
				CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) view;
				// Type 1 applies the stored visibility g only when f is false; otherwise nothing
				// changes.
				if (!circularProgressIndicator2.f) {
					circularProgressIndicator2.setVisibility(circularProgressIndicator2.g);
					return;
				}
				return;
			default:
				ColorStateList colorStateList = ((com.google.android.material.checkbox.b) view).k;
				if (colorStateList != null) {
					drawable.setTintList(colorStateList);
					return;
				}
				return;
		}
	}

	public void onAnimationStart(final Drawable drawable) {
		switch (type) {
			// Only type 2 acts on start: it tints with the color for the checkbox's state set o,
			// falling back to the list's default color.
			case 2:
				com.google.android.material.checkbox.b checkBox = (com.google.android.material.checkbox.b) view;
				ColorStateList colorStateList = checkBox.k;
				if (colorStateList != null) {
					drawable.setTint(colorStateList.getColorForState(checkBox.o, colorStateList.getDefaultColor()));
					return;
				}
				return;
			default:
				return;
		}
	}

	/**
	 * Repeats need no handling for any type.
	 */
	public final void onAnimationRepeat(final Drawable drawable)
	{
	}
}
