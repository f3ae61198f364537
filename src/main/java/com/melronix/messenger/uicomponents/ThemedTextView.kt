/*
 * Sets the text colour from a theme colour resolved from the styled attributes while enabled, and
 * to the disabled-button colour while disabled. Each setEnabled call recomputes the colour.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melronix.messenger.R
import com.melronix.messenger.utils.AppUtils
import unnamed.StyleableAttrs

class ThemedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var attributes:AttributeSet?
    private var styleAttr: Int

    init {
        // The attributes are kept so that later setEnabled calls can resolve the theme colour
        // again.
        attributes = attrs
        styleAttr = -1
        updateTextColor()
    }

    private fun updateTextColor() {
        setTheme(if (isEnabled)
            AppUtils.resolveThemeColor(context, StyleableAttrs.themedTextView, attributes, styleAttr)
        else
            context.getColor(R.color.disabled_button))
    }

    override fun setEnabled(b: Boolean) {
        super.setEnabled(b)
        updateTextColor()
    }

    /**
     * Only sets the text colour, so a colour set here directly is replaced on the next setEnabled
     * call.
     */
    fun setTheme(color: Int) {
        setTextColor(color)
    }
}
