/*
 * Toolbar text button with the inactive background and subtitle color. setOnClickListener only
 * stores the listener. The real listener, installed once in the constructor, forwards each click
 * to whatever listener is stored at that moment.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.melronix.messenger.R;

public class ToolbarButton extends TextView {
    public boolean active;
    public View.OnClickListener clickListener;

    public ToolbarButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Called here because this constructor goes through the three-argument parent constructor,
        // which does not turn selection off.
        setTextIsSelectable(false);
        active = true;
        setBackgroundResource(R.drawable.toolbar_button_inactive_background);
        setTextColor(getContext().getColor(R.color.subtitle_text));
        super.setOnClickListener(view -> clickListener.onClick(view));
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
