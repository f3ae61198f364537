/*
 * Shows the empty state for a search that found nothing. The init block inflates layout_empty into
 * this layout, puts the search icon in place and makes the icon and both texts visible.
 * setSearchText hands the query to ViewExtKt.setNoMatchesText to fill the no-matches label. The
 * views are nullable, and any that the layout lacks are skipped through safe calls.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melronix.messenger.R
import com.melronix.messenger.utils.extensions.ViewExtKt

/**
 * NoSearchResultsComponent is a view that displays the no-results state for a search text.
 */
class NoSearchResultsComponent(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    val emptyView: ConstraintLayout?
    val emptyIcon: ImageView?
    private val noMatchesText: TextView?
    private val searchTemplateText: TextView?


    init {
        val layoutInflater = LayoutInflater.from(context)
        // With this view as the root, inflate attaches the layout and returns this FrameLayout, so
        // the lookups search its children.
        val parent = layoutInflater.inflate(R.layout.layout_empty, this)

        emptyView = parent.findViewById(R.id.empty_view)

        emptyIcon = parent.findViewById(R.id.iv_empty)
        emptyIcon?.setImageDrawable(context.getDrawable(R.drawable.ic_search_solid))
        emptyIcon?.visibility = View.VISIBLE

        noMatchesText = parent.findViewById(R.id.tv_no_matches)
        noMatchesText?.visibility = View.VISIBLE

        searchTemplateText = parent.findViewById(R.id.tv_search_template)
        searchTemplateText?.visibility = View.VISIBLE
    }

    /**
     * Does nothing if tv_no_matches is absent. The search template text is never changed here.
     */
    fun setSearchText(searchText: String) {
        noMatchesText?.let { ViewExtKt.setNoMatchesText(it, searchText, context) }
    }

}
