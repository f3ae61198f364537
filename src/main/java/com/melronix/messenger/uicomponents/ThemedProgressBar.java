/*
 * Determinate progress bar whose indeterminate and progress drawables are both tinted with the
 * checked color. setTheme can be called again to re-tint from another context.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.graphics.BlendModeCompat;

import com.melronix.messenger.R;

import androidx.core.graphics.BlendModeColorFilterCompat;

public class ThemedProgressBar extends ProgressBar {
    public ThemedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Switches to determinate mode, so the progress drawable shows the set value.
        setIndeterminate(false);
        setTheme(context);
    }

    public void setTheme(Context context) {
        int checkedColor  = context.getColor(R.color.checked);
        Drawable indeterminateDrawable = getIndeterminateDrawable();
        // Either drawable may be absent, so each is tinted only when present; SRC_IN keeps its
        // shape and replaces its color.
        if (indeterminateDrawable != null) {
            indeterminateDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(checkedColor, BlendModeCompat.SRC_IN));
        }
        Drawable progressDrawable = getProgressDrawable();
        if (progressDrawable != null) {
            progressDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(checkedColor, BlendModeCompat.SRC_IN));
        }
    }
}
