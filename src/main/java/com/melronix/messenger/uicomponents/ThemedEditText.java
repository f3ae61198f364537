/*
 * Edit field that, when its attributes are applied, colours text, links and background with one
 * color read from the THEMED_EDIT_TEXT attributes.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.graphics.BlendModeCompat;

import androidx.core.graphics.BlendModeColorFilterCompat;
import com.melronix.messenger.utils.AppUtils;
import unnamed.Styleables;

public class ThemedEditText extends EditText {

    public ThemedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        // The parent's attribute handling runs first, so the themed color overrides whatever it
        // set.
        super.applyAttributes(context, attributeSet);
        int textColor = AppUtils.getThemedColor(
                context,
                Styleables.THEMED_EDIT_TEXT,
                attributeSet,
                    -1
        );
        this.setTextColor(textColor);
        this.setLinkTextColor(textColor);
        Drawable background = getBackground();
        if(background != null){
            // mutate keeps the tint from leaking to other views sharing the same drawable state;
            // SRC_IN keeps the shape and replaces its color.
            Drawable mutate = background.mutate();
            mutate.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(textColor, BlendModeCompat.SRC_IN));
        }
    }
}
