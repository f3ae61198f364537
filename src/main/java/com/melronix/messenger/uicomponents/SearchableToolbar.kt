package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

import com.melronix.messenger.R

import unnamed.MultiModeTextWatcher
import unnamed.EditorActionHandler
import unnamed.EventListener3
import unnamed.SearchableToolbarClickListener
import unnamed.ToolbarStyleable

/**
 * Custom view for Toolbar which has proper search functionality.
 */
class SearchableToolbar@JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    Toolbar(context, attributeSet, 0) {

    @JvmField var clickListener: OnClickListener? = null
    @JvmField var backListener: OnBackListener? = null
    @JvmField var searchListener: OnSearchListener? = null

    @JvmField val searchView: EditText
    @JvmField val actionIcon: ImageView
    private val backIcon: TextView

    @JvmField val toolbarTitle: TextView
    @JvmField val toolbarSubTitle: TextView

    init {
        val parentView = LayoutInflater.from(context).inflate(R.layout.toolbar_searchable, this)
        val typedArray = context.obtainStyledAttributes(attributeSet, ToolbarStyleable.SearchableToolbar)

        // Attribute index 22 of the SearchableToolbar styleable holds the subtitle. It may be null
        // when the attribute is absent.
        val subtitle = typedArray.getString(22)

        searchView = parentView.findViewById(R.id.search_view)
        searchView.setOnEditorActionListener(
            EditorActionHandler(1).also {
                it.target = this
                it.context = context
            }
        )
        searchView.addTextChangedListener(MultiModeTextWatcher(4).also { it.target = this })

        actionIcon = parentView.findViewById(R.id.toolbar_action_icon)
        actionIcon.setOnClickListener(SearchableToolbarClickListener(0).also { it.toolbar = this })


        backIcon = parentView.findViewById(R.id.toolbar_back_icon)
        toolbarTitle = parentView.findViewById(R.id.toolbar_title)
        toolbarSubTitle = parentView.findViewById(R.id.toolbar_subtitle)

        setToolbarSubtitle(subtitle)
        // The TypedArray is recycled only after the subtitle has been read and applied.
        typedArray.recycle()

        popupTheme = R.style.Theme_AppTheme_PopupOverlay
        backIcon.setOnClickListener(SearchableToolbarClickListener(1).also { it.toolbar = this })
        // super is called so the internal click dispatcher becomes the toolbar's real listener.
        // The override below would otherwise only store it.
        super.setOnClickListener(
            SearchableToolbarClickListener(2).also { it.toolbar = this }
        )
    }

    fun getSearchText(): String {
        return searchView.text.toString()
    }

    /**
     * Set toolbar title from a string resource.
     */
    fun setToolbarTitle(resId: Int) {
        setToolbarTitle(context.getString(resId))
    }

    /**
     * Set back button icon.
     */
    fun setBackIcon(@DrawableRes resourceId: Int) {
        backIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(resourceId, 0, 0, 0)
    }

    /**
     * Set listener for "Back" button clicks.
     * @param listener listener to be used.
     */
    fun setOnBackListener(listener: OnBackListener?) {
        backListener = listener
    }

    /**
     * Store the `OnClickListener` instead of setting it on the toolbar itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    /**
     * Set listener for "Search" action, i.e. when search text gets done.
     * @param listener listener to be used.
     */
    fun setOnSearchListener(listener: OnSearchListener?) {
        searchListener = listener
    }

    /**
     * Set subtitle for the toolbar, hiding it when empty.
     * @param subtitleText subtitle to be set.
     */
    fun setToolbarSubtitle(subtitleText: CharSequence?) {
        toolbarSubTitle.text = subtitleText
        // A null or empty subtitle hides the view with GONE, so it takes no layout space.
        if (subtitleText != null && subtitleText.toString().isNotEmpty()) {
            toolbarSubTitle.visibility = View.VISIBLE
        } else {
            toolbarSubTitle.visibility = View.GONE
        }
    }

    @JvmField var subtitleShown: Boolean = false
    /**
     * Set toolbar title.
     */
    fun setToolbarTitle(title: CharSequence?) {
        toolbarTitle.text = title
    }

    /** Back button listener; also an EventListener3, which the click helper calls. */
    fun interface OnBackListener : EventListener3 {
        fun onBack()

        override fun onEvent() = onBack()
    }

    /** Search mode events: opened, closed, text typed, and the search action submitted. */
    interface OnSearchListener {
        fun onSearchOpened() {}

        fun onSearchClosed() {}

        fun onSearchTextChanged(text: String)

        fun onSearchQuerySubmitted(text: String) {}
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
