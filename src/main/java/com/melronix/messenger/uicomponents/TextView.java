/*
 * AppCompatTextView whose two-argument constructor, the one used for layout inflation, turns text
 * selection off; the three-argument one leaves it as the style sets.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextView extends AppCompatTextView {

    public TextView(Context context, AttributeSet attrs) {
        super(context,  attrs);

        setTextIsSelectable(false);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
