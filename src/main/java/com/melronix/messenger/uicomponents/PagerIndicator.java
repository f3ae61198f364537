/*
 * Row of five page dots from a layout, of which at most one is switched to the active drawable at
 * a time. The view tracks which dot is currently marked.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melronix.messenger.R;

import java.util.ArrayList;

public class PagerIndicator extends FrameLayout {

    protected ArrayList<View> indicators;
    /**
     * Starts at 0, so the first call resets dot 0 to inactive before marking the new index.
     */
    private int activeIndex;

    public PagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        View view = LayoutInflater.from(context).inflate(R.layout.pager_indicator, this);

        indicators = new ArrayList<View>();
        indicators.add(view.findViewById(R.id.indicator_1));
        indicators.add(view.findViewById(R.id.indicator_2));
        indicators.add(view.findViewById(R.id.indicator_3));
        indicators.add(view.findViewById(R.id.indicator_4));
        indicators.add(view.findViewById(R.id.indicator_5));
    }

    public void setActive(int index) {
        // Indexes of 5 or more, and the index already active, are ignored. For example, going from
        // 0 to 2 turns dot 0 inactive and dot 2 active.
        if (indicators.size() > index
                && index != activeIndex) {

            indicators.get(activeIndex).setBackgroundResource(R.drawable.indicator_inactive);
            indicators.get(index).setBackgroundResource(R.drawable.indicator_active);

            activeIndex = index;
        }
    }

}
