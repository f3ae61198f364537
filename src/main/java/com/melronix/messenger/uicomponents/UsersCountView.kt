package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import unnamed.UsersCountBinding

/**
 * Subclass of a [ConstraintLayout] used to indicate an additional number of users.
 * Inflates the view_users_count layout file.
 */
class UsersCountView : ConstraintLayout {

    /**
     * View binding of the inflated layout.
     */
    private val binding: UsersCountBinding

    constructor(context: Context, attrs: AttributeSet?)
        : super(context, attrs, 0) {
        // Attaching to this layout means the inflated content becomes this view's children, so the
        // binding must exist before setCount is called.
        binding = UsersCountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Sets the value of the text counter directly.
     *
     * @param count the additional number of users to be indicated
     */
    fun setCount(count: Int) {
        // The count is prefixed with a plus sign, e.g. 3 becomes "+3", using the default locale's
        // digits.
        binding.countText.text = String.format(Locale.getDefault(), "+%d", count)
    }
}
