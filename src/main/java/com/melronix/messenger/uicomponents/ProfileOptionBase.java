/*
 * Settings row that inflates profile_option_base and fills its icon, title and subheader from the
 * PROFILE_OPTION attributes: index 0 is the icon, 2 the title, 1 the subheader. The public setters
 * overwrite those values afterwards.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.melronix.messenger.R;

import unnamed.Styleables;

public class ProfileOptionBase extends FrameLayout {
    public final android.widget.TextView textView;
    public final android.widget.TextView titleView;
    public final ImageView iconView;

    public ProfileOptionBase(Context context, AttributeSet attrs) {
        super(context, attrs, 0, -1);
        View v = LayoutInflater.from(context).inflate(R.layout.profile_option_base, this);
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                Styleables.PROFILE_OPTION,
                0,
                -1
        );
        // get icon
        iconView = v.findViewById(R.id.icon);
        // Without an icon attribute the icon view is removed from layout with GONE rather than
        // left empty.
        if (styledAttributes.hasValue(0)) {
            iconView.setImageResource(
                    styledAttributes.getResourceId(
                            0,
                            -1
                    )
            );
        } else {
            iconView.setVisibility(View.GONE);
        }
        // get title
        String title = styledAttributes.getString(2);
        titleView = v.findViewById(R.id.title);
        titleView.setText(title);
        // get subheader
        String text = styledAttributes.getString(1);
        textView = v.findViewById(R.id.text);
        textView.setText(text);

        // Recycled only after all three attributes are read.
        styledAttributes.recycle();
    }

    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }
}
