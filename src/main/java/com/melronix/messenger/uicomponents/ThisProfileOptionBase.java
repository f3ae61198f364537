/*
 * Profile row with an optional icon, a text, a text color and an optional arrow, all read from the
 * THIS_PROFILE_OPTION attributes. Index 0 keeps the icon's own colors, 1 is the icon, 2 its tint,
 * 3 shows the arrow, 4 is the text and 5 its color. The layout comes from getLayoutResource, which
 * the constructor calls. A subclass can therefore swap layouts as long as the new one has the
 * icon, text and arrow ids.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.melronix.messenger.R;

import com.melronix.messenger.utils.AppUtils;
import unnamed.Styleables;

public class ThisProfileOptionBase extends FrameLayout {

    public final android.widget.TextView textView;
    public final ImageView iconView;

    public ThisProfileOptionBase(Context context, AttributeSet attrs) {
        super(context, attrs, 0, -1);
        View v = LayoutInflater.from(context).inflate(this.getLayoutResource(), this);
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                Styleables.THIS_PROFILE_OPTION,
                0,
                -1
        );
        // get icon
        int icon = styledAttributes.getResourceId(1, -1);
        int tintColor = styledAttributes.getColor(2, -1);
        boolean keepOriginalColor = styledAttributes.getBoolean(0, false);
        iconView = v.findViewById(R.id.icon);
        // icon is optional
        if(icon > -1) {
            iconView.setImageResource(icon);
        }
        // set icon tint color
        if(keepOriginalColor)
        {
            // Keeping the original colors clears any color filter and ignores the tint attribute.
            iconView.setColorFilter(null);
        }
        else
        {
            // The tint is applied only when given, since the -1 default would otherwise be read as
            // a color.
            if (styledAttributes.hasValue(2)) {
                iconView.setImageTintList(ColorStateList.valueOf(tintColor));
            }
        }
        // get text
        String text = styledAttributes.getString(4);
        textView = v.findViewById(R.id.text);
        textView.setText(text);
        // Without index 5 the text uses profile_option in the default theme and the app's theme
        // color otherwise.
        int textColorAttr = styledAttributes.getColor(
                5,
                AppUtils.isDefaultTheme(context) ?
                        context.getColor(R.color.profile_option) :
                        AppUtils.getThemeColor(context)
        );
        textView.setTextColor(textColorAttr);

        //arrow
        boolean showArrow = styledAttributes.getBoolean(3, false);
        View arrow = v.findViewById(R.id.arrow);
        if (showArrow) {
            arrow.setVisibility(VISIBLE);
        } else {
            arrow.setVisibility(GONE);
        }

        styledAttributes.recycle();
    }

    /**
     * Called from the constructor before any subclass fields are set, so overrides must not rely
     * on them.
     */
    public int getLayoutResource() {
        return R.layout.this_profile_option_base;
    }

    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setText(@StringRes int textID) {
        textView.setText(textID);
    }
}
