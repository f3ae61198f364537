/*
 * A web link message block with an outer background view and an inner wrapper holding the title
 * and URL. init inflates the layout, finds these views and applies a styled or default background
 * to the outer view. Callers can then push the inner wrapper down with a top margin, and recolor
 * both backgrounds and both texts through applyColors.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.google.android.material.textview.MaterialTextView;
import com.melronix.messenger.AppStyleables;
import com.melronix.messenger.R;

public class MessageWeblinkBase extends FrameLayout {
    private View weblinkBackground;
    private View weblinkWrapper;
    private MaterialTextView weblinksTitle;
    private MaterialTextView weblinksUrl;

    public MessageWeblinkBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageWeblinkBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
    public MessageWeblinkBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        View v = LayoutInflater.from(c).inflate(R.layout.message_weblink_base, this);

        TypedArray ta = c.obtainStyledAttributes(attrs, AppStyleables.MessageWeblinkBase, def, res);

        // Index 0 is the outer background; the fallback is the web link background drawable.
        int backgroundId = ta.getResourceId(0, R.drawable.weblink_background);

        weblinkBackground = v.findViewById(R.id.weblink_background);
        weblinkWrapper = v.findViewById(R.id.weblink_wrapper);
        weblinksTitle = v.findViewById(R.id.weblinks_title);
        weblinksUrl = v.findViewById(R.id.weblinks_url);

        setRowBackground(backgroundId);

        ta.recycle();
    }

    /**
     * Changes only the outer background; the inner wrapper keeps its own drawable.
     */
    public void setRowBackground(int backgroundId) {
        weblinkBackground.setBackgroundResource(backgroundId);
    }

    public void setInnerRowMarginTop(int marginTop) {
        ViewGroup.LayoutParams layoutParams = weblinkWrapper.getLayoutParams();
        // Only margin-aware params carry topMargin; with any other params type the call does
        // nothing.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params_new = (ViewGroup.MarginLayoutParams) layoutParams;
            params_new.topMargin = marginTop;
            // Setting the params back makes the view lay out again with the new margin; for
            // example, passing 8 gives an 8-pixel top margin.
            weblinkWrapper.setLayoutParams(params_new);
        }
    }

    public void applyColors(int weblinkBackgroundColor, int weblinkInnerBackgroundColor, int weblinkTitleTextColor, int weblinkUrlTextColor) {
        Drawable background = weblinkBackground.getBackground();
        // SRC_IN keeps each drawable's alpha but swaps its color, so the outer and inner shapes
        // keep their outlines while taking the given colors.
        background.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(weblinkBackgroundColor, BlendModeCompat.SRC_IN));

        Drawable backgroundWrapper = weblinkWrapper.getBackground();
        backgroundWrapper.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(weblinkInnerBackgroundColor, BlendModeCompat.SRC_IN));

        weblinksTitle.setTextColor(weblinkTitleTextColor);
        weblinksUrl.setTextColor(weblinkUrlTextColor);
    }
}
