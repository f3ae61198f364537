/*
 * Replaces the default toolbar content with an inflated layout holding a back icon, title,
 * subtitle and action button. Styled attributes choose the back icon, action text, subtitle and an
 * optional background colour. Clicks on the back icon, the action button and the toolbar itself go
 * to three replaceable listeners, read when each click happens. setOnClickListener is overridden
 * to store the title listener, so the forwarder installed once in init stays in place.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melronix.messenger.R
import unnamed.StyleableAttrs
import unnamed.Task3

class Toolbar(context: Context, attrs: AttributeSet?):
        androidx.appcompat.widget.Toolbar(context, attrs, INITIAL_VALUE) {

    @JvmField
    val actionButton: ToolbarButton
    private val backIcon: TextView
    private val titleView: TextView
    private val subtitleView: TextView

    private var onBackListener: Task3? = null
    var titleClickListener:OnClickListener? = null
    var onActionListener: ActionListener? = null

    init {
        val toolbar = LayoutInflater.from(context).inflate(R.layout.toolbar_base, this)

        // Attribute indexes used: 2 back icon, 3 container colour, 20 action text, 22 subtitle.
        val arr = context.obtainStyledAttributes(attrs, StyleableAttrs.toolbar, 0, -1)

        val backIconResource = arr.getResourceId(2, R.drawable.ic_toolbar_back)
        val actionText = arr.getString(20)
        val subtitleText = arr.getString(22)
        // -1 marks a missing colour, so the container background changes only when the attribute
        // is given.
        val containerColor = arr.getResourceId(3, -1)

        if (containerColor != -1){
            toolbar.findViewById<View>(R.id.toolbar_container).setBackgroundColor(context.getColor(containerColor))
        }

        backIcon = toolbar.findViewById(R.id.back_icon)
        backIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(backIconResource, 0, 0, 0)
        titleView = toolbar.findViewById(R.id.toolbar_title)
        subtitleView = toolbar.findViewById(R.id.toolbar_subtitle)
        // Hides the subtitle when the attribute is missing or empty.
        setToolbarSubtitle(subtitleText)

        actionButton = toolbar.findViewById(R.id.action_button)
        actionButton.setText(actionText)

        arr.recycle()

        popupTheme = R.style.Theme_AppTheme_PopupOverlay

        // These lambdas read the listener fields at click time, so listeners set after
        // construction still receive clicks.
        backIcon.setOnClickListener { onBackListener?.execute3() }
        actionButton.setOnClickListener { onActionListener?.onActionClicked() }
        // clicks on the toolbar itself are forwarded to titleClickListener
        super.setOnClickListener { titleClickListener?.onClick(this@Toolbar) }
    }

    fun setOnBackListener(listener: Task3?) {
        onBackListener = listener
    }

    fun setToolbarTitle(titleRes: Int) = setToolbarTitle(context.getString(titleRes))

    fun setToolbarTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setToolbarSubtitle(subtitle: CharSequence?) {
        subtitleView.text = subtitle
        // A null or empty subtitle is hidden with GONE, so it takes up no space.
        if(TextUtils.isEmpty(subtitle)) subtitleView.visibility = View.GONE
        else subtitleView.visibility = View.VISIBLE

    }

    fun setActionButtonVisible(visible:Boolean){
        actionButton.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setActionTitle(title:String?) {
        actionButton.setText(title)
    }

    fun setBackIcon(res: Int){
        backIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Told when the toolbar's action button is clicked.
     */
    fun interface ActionListener {
        fun onActionClicked()
    }

    /**
     * Keeps the forwarding listener from init installed; passing null makes toolbar clicks do
     * nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        titleClickListener = l
    }
}
