/*
 * Builds the row that mentions every chat member at once. It inflates its layout into itself,
 * binds the text views and divider, labels the row "@" plus the localized "all" string, and
 * forwards a click anywhere on the row to a listener set after construction. setUsersNumber fills
 * the notify line with a singular or plural member text.
 */
package com.melronix.messenger.uicomponents.workspace.mentions

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.R
import androidx.viewbinding.ViewBindings
import unnamed.MentionAllBinding
import java.util.Locale

class MentionAllView : ConstraintLayout {

    val binding: MentionAllBinding
    /**
     * Called with no argument on each row click. While it is null, clicks do nothing.
     */
    var listener: (() -> Any?)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        // The layout is inflated with attachToRoot false and then added by hand, so the child
        // lookups below search the inflated root, not this view.
        val rootView = LayoutInflater.from(context).inflate(
                R.layout.view_mention_all, this, false)

        addView(rootView)

        // Every child view is required; a missing one fails with its resource name
        val allText = ViewBindings.findChildViewById<View>(rootView, R.id.tv_all_text) as AppCompatTextView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.tv_all_text))
                    throw NullPointerException()
                }
        val notify = ViewBindings.findChildViewById<View>(rootView, R.id.tv_notify) as AppCompatTextView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.tv_notify))
                    throw NullPointerException()
                }
        val divider = ViewBindings.findChildViewById<View>(rootView, R.id.vw_divider)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.vw_divider))
                    throw NullPointerException()
                }

        val allBinding = MentionAllBinding()
        allBinding.root = rootView as ConstraintLayout
        allBinding.notify = notify
        allBinding.divider = divider
        binding = allBinding

        // The label is "@" followed by the localized string, for example "@all" where that string
        // reads "all".
        allText.text = String.format(Locale.getDefault(), "@%s",
                context.getString(R.string.all))

        setOnClickListener { listener?.invoke() }
    }

    fun setOnAllClickListener(listener: () -> Any?) {
        this.listener = listener
    }

    fun setUsersNumber(usersNumber: Int) {

        // Counts above 1 use the plural format with the number, so 5 fills notify_members with 5.
        // A count of 1, 0 or a negative number takes the singular string, which carries no number.
        binding.notify.text = if (usersNumber > 1)
            String.format(Locale.getDefault(), context.getString(R.string.notify_members),
                    usersNumber)
        else context.getString(R.string.notify_member)
    }
}
