/*
 * Image button whose background is tinted once, at construction, with the app theme colour.
 */
package com.melronix.messenger.uicomponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.melronix.messenger.utils.AppUtils;

public class ThemedRoundImageButton extends AppCompatImageButton {

    public ThemedRoundImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyThemeTint(context);
    }

    /**
     * Wraps one colour in a ColorStateList, so every state (pressed, disabled and so on) shows the
     * same tint.
     */
    @SuppressLint("RestrictedApi")
    private void applyTint(int color) {
        setSupportBackgroundTintList(ColorStateList.valueOf(color));
    }

    private void applyThemeTint(Context context) {
        applyTint(AppUtils.getThemeColor(context));
    }
}
