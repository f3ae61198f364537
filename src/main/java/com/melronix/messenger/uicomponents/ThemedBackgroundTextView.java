/*
 * Text view whose background tint is the app theme colour when theming is on, or dark blue
 * otherwise, decided once at construction. The public methods let callers change the tint later.
 */
package com.melronix.messenger.uicomponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.melronix.messenger.R;
import com.melronix.messenger.utils.AppUtils;

import core.AppContainer;

public class ThemedBackgroundTextView extends AppCompatTextView {

    public ThemedBackgroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (AppContainer.isThemingEnabled()) {
            applyThemeTint();
        } else {
            applyDefaultTint();
        }
    }

    /**
     * The lint suppression is needed because the support tint setter is restricted to the library
     * group; this override of the background tint works below API 21 as well.
     */
    @SuppressLint("RestrictedApi")
    public void applyDefaultTint() {
        setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.dark_blue)));
    }

    @SuppressLint("RestrictedApi")
    public void applyThemeTint() {
        setSupportBackgroundTintList(ColorStateList.valueOf(AppUtils.getThemeColor(getContext())));
    }

    @SuppressLint("RestrictedApi")
    public void setBackgroundTintColor(@ColorRes final int colorRes) {
        setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

}
