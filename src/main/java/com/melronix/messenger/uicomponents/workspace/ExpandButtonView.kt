/*
 * Image view that shows a collapse icon for the expanded state and an expand icon for the
 * collapsed one, starting collapsed from init. setState only swaps the drawable; the view has no
 * toggle logic of its own.
 */
package com.melronix.messenger.uicomponents.workspace

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.workspace.enums.ExpandButtonState

class ExpandButtonView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    private var expandState = ExpandButtonState.COLLAPSED

    init {
        setState(expandState)
    }

    fun setState(expandState: ExpandButtonState) {
        when (expandState) {
            ExpandButtonState.EXPANDED -> setImageResource(R.drawable.ic_collapse)
            ExpandButtonState.COLLAPSED -> setImageResource(R.drawable.ic_expand)
        }
    }
}
