/*
 * Icon view tinted with a themed color while enabled and with the disabled_button color while
 * disabled; setEnabled re-tints so the color follows the state.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melronix.messenger.R;

import com.melronix.messenger.utils.AppUtils;
import unnamed.Styleables;

public class ThemedIconView extends AppCompatImageView {

    /**
     * Kept so the themed color can be looked up again on every tint update after construction.
     */
    public final AttributeSet attributes;
    public final int defStyleAttr;

    public ThemedIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.attributes = attrs;
        this.defStyleAttr = -1;
        // Runs after both fields are assigned, since updateTint reads them.
        updateTint();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateTint();
    }

    private void setTheme(int color) {
        // SRC_IN draws the icon's shape in the single given color.
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public final void updateTint() {
        int color;
        if (isEnabled()) {
            color = AppUtils.getThemedColor(this.getContext(), Styleables.THEMED_ICON, attributes, defStyleAttr);
        } else {
            color = this.getContext().getColor(R.color.disabled_button);
        }
        setTheme(color);
    }
}
