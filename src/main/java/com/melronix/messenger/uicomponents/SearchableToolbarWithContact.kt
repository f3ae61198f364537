/*
 * A custom toolbar that inflates its own layout, routes clicks on its child views to listener
 * fields, and shows or hides action views according to one of three modes. Text typed into the
 * search field is debounced on the main looper, and the search listener hears of it only when it
 * differs from the last query it was given. The requested emergency and PTT visibility is kept in
 * flags so that later mode or search changes can bring those views back after another mode hid
 * them. initView runs from init, so the lateinit views are set before any public method can run.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melronix.messenger.AppStyleables
import com.melronix.messenger.R
import unnamed.AvatarLoader
import com.melronix.messenger.utils.AppUtils

/**
 * Searchable toolbar custom view with a back icon, title view and possibly contact info.
 */
class SearchableToolbarWithContact @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : Toolbar(context, attrs, defStyle) {
    /**
     * Each listener may be null, and its private handler checks for null first, so a click with no
     * listener set does nothing.
     */
    private var backListener: BackListener? = null
    private var searchListener: SearchListener? = null
    private var contactClickListener: ContactClickListener? = null
    private var pttChatSelectionListener: PttChatSelectionListener? = null
    private var clickListener: View.OnClickListener? = null

    private var searchActive = false
    /**
     * These flags record what the caller asked for, which can differ from the views' real
     * visibility because directory and profile modes hide the views without changing the flags.
     */
    private var emergencyVisible = false
    private var pttVisible = false

    private lateinit var closeIconView: ImageView
    private var emergencyAlertView: TextView? = null
    private var pttView: TextView? = null
    private var logoutView: TextView? = null
    private lateinit var refreshView: TextView
    private var sortListView: TextView? = null
    private lateinit var closeSearchIconView: ImageView

    /**
     * Read from the styled attributes in initView, with R.drawable.close_icon used when the
     * attribute is absent.
     */
    private var closeIconResId: Int = 0

    private lateinit var searchView: EditText
    private lateinit var contactNameView: TextView
    private lateinit var contactWrapperView: View

    private var helper: AvatarLoader? = null

    /**
     * Together with pendingSearch, this holds the single debounced search waiting to run. Both are
     * null when nothing is pending.
     */
    private var handler: Handler? = null
    private var pendingSearch: Runnable? = null

    private var mode = ToolbarMode.CHATS

    /**
     * The last query passed to the search listener. Repeated values are compared against it and
     * dropped.
     */
    private var searchQuery: String = ""

    private var clickEnabled: Boolean = true

    init {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        helper = AvatarLoader()

        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_searchable_with_contact, this)

        // The typed array must stay open until the last attribute read and is recycled at the end
        // of initView.
        val a = context.obtainStyledAttributes(attrs, AppStyleables.SearchableToolbarWithContact, defStyle, -1)
        closeIconResId = a.getResourceId(2, R.drawable.close_icon)

        searchView = view.findViewById(R.id.search_view)
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
            }

            // Each text change toggles the clear icon and restarts a 250 ms timer. If "a" and then
            // "b" are typed 100 ms apart, the first runnable is cancelled, and only "ab" is
            // applied, 250 ms after the second key.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    closeSearchIconView.visibility = View.VISIBLE
                } else {
                    closeSearchIconView.visibility = View.GONE
                }

                // The previous runnable has to be removed before a new one is scheduled, or every
                // keystroke would still deliver its own query.
                if (handler != null) {
                    handler!!.removeCallbacks(pendingSearch!!)

                    handler = null
                    pendingSearch = null
                }

                // Debounce: deliver the query only after typing pauses
                handler = Handler(Looper.getMainLooper())
                pendingSearch = Runnable { applySearchQuery(s) }
                handler!!.postDelayed(pendingSearch!!, 250)
            }

            private fun applySearchQuery(s: CharSequence) {
                // For example, if "ab" was delivered and the user types "c" and deletes it within
                // 250 ms, the runnable sees "ab" again and returns without notifying.
                if (s.toString() == searchQuery) {
                    return
                }

                searchQuery = s.toString()

                if (searchListener != null) {
                    searchListener!!.onSearchQueryChanged(searchQuery)
                }
            }
        })

        emergencyAlertView = view.findViewById(R.id.iv_emergency_alert)
        pttView = view.findViewById(R.id.iv_ptt)
        logoutView = view.findViewById(R.id.iv_logout)
        pttView?.setOnClickListener { view -> onPttClicked(view) }
        refreshView = view.findViewById(R.id.iv_refresh)
        sortListView = view.findViewById(R.id.iv_sort_list)
        closeSearchIconView = view.findViewById(R.id.close_search)
        closeSearchIconView.setOnClickListener { view -> onClearSearchClicked(view) }
        closeIconView = view.findViewById(R.id.back_icon)
        closeIconView.setImageResource(closeIconResId)
        contactNameView = view.findViewById(R.id.contact_name)
        contactWrapperView = view.findViewById(R.id.contact_wrapper)
        contactWrapperView.setOnClickListener { v -> onContactClicked(v) }
        closeIconView.setOnClickListener { v -> onCloseIconClicked(v) }
        // This calls super because the overridden setOnClickListener below only stores the
        // listener. Calling the override here would register nothing on the view.
        super.setOnClickListener { v -> onToolbarClicked(v) }
        setPopupTheme(R.style.Theme_AppTheme_PopupOverlay)
        // Recycled only after the resource id has been read above.
        a.recycle()
    }

    private fun onContactClicked(v: View) {
        if (contactClickListener != null) {
            contactClickListener!!.onContactClicked()
        }
    }

    /**
     * The close icon does two jobs. While search is active it leaves search, and otherwise it acts
     * as a back button.
     */
    private fun onCloseIconClicked(v: View) {
        if (searchActive) {
            exitSearchMode()
        } else if (backListener != null) {
            backListener!!.onBack()
        }
    }

    private fun onToolbarClicked(v: View) {
        // While clickEnabled is false, clicks on the toolbar body are swallowed before reaching
        // clickListener.
        if (!clickEnabled) return
        if (clickListener != null) {
            clickListener!!.onClick(v)
        }
    }

    /**
     * Go out of search mode and reset everything.
     */
    private fun exitSearchMode() {
        // Clearing the text below also fires the text watcher, which hides the clear icon and
        // schedules a debounced empty query after onSearchClosed has run.
        searchActive = false
        contactNameView.visibility = View.VISIBLE
        contactWrapperView.visibility = View.VISIBLE

        // PTT is restored only in chats mode, because directory and profile modes keep it hidden
        // regardless of the flag.
        if (mode == ToolbarMode.CHATS && pttVisible) {
            pttView?.visibility = View.VISIBLE
        }

        closeIconView.visibility = View.GONE
        closeSearchIconView.visibility = View.GONE
        searchView.setText("")
        searchView.visibility = View.GONE
        AppUtils.hideKeyboard(context, searchView)

        if (searchListener != null) {
            searchListener!!.onSearchClosed()
        }
    }

    /**
     * The remembered emergency and PTT flags are applied only when true. A false flag leaves the
     * view's current visibility as it is, and setPttVisible or setStateEmergencyView hide it
     * explicitly.
     */
    fun setChatsMode() {
        mode = ToolbarMode.CHATS
        contactNameView.text = context.getString(R.string.chats)
        sortListView?.visibility = View.GONE
        refreshView.visibility = View.GONE

        if (emergencyVisible) {
            emergencyAlertView?.visibility = View.VISIBLE
        }

        if (pttVisible) {
            pttView?.visibility = View.VISIBLE
        }

        logoutView?.visibility = View.GONE
    }

    fun setDirectoryMode(isSortEnabled: Boolean) {
        mode = ToolbarMode.DIRECTORY
        contactNameView.text = context.getString(R.string.directory)
        // Refresh is always shown in directory mode, while sort appears only when the caller
        // enables it.
        sortListView?.visibility = if (isSortEnabled) View.VISIBLE else View.GONE
        refreshView.visibility = View.VISIBLE
        emergencyAlertView?.visibility = View.GONE
        pttView?.visibility = View.GONE
        logoutView?.visibility = View.GONE
    }

    /**
     * Each call installs a new logout click listener that replaces the previous one, so only the
     * latest lambda runs.
     */
    fun setProfileMode(logoutClicked: () -> Unit) {
        mode = ToolbarMode.PROFILE
        contactNameView.text = context.getString(R.string.settings)
        sortListView?.visibility = View.GONE
        refreshView.visibility = View.GONE
        emergencyAlertView?.visibility = View.GONE
        pttView?.visibility = View.GONE
        logoutView?.visibility = View.VISIBLE
        logoutView?.setOnClickListener { v -> onLogoutClicked(logoutClicked, v) }
    }

    fun setPttVisible(visible: Boolean) {
        // The flag is stored so that setChatsMode and exitSearchMode can reapply it later.
        pttVisible = visible

        if (visible) {
            pttView?.visibility = View.VISIBLE
        } else {
            pttView?.visibility = View.GONE
        }
    }

    /** Shows or hides the sort and refresh actions. */
    fun setActionsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        sortListView?.visibility = visibility
        // Only the sort and refresh views are affected. The mode and the other actions are left
        // unchanged.
        refreshView.visibility = visibility
    }

    fun setStateEmergencyView(visible: Boolean) {
        emergencyVisible = visible
        emergencyAlertView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnBackListener(listener: BackListener?) {
        backListener = listener
    }

    /**
     * This stores the listener for onToolbarClicked, so the clickEnabled gate always runs before
     * it is called.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

    fun setOnContactClickedListener(listener: ContactClickListener?) {
        contactClickListener = listener
    }

    fun setOnPttChatSelectionClickedListener(listener: PttChatSelectionListener?) {
        pttChatSelectionListener = listener
    }

    fun setOnSearchListener(listener: SearchListener?) {
        searchListener = listener
    }

    fun setSortButtonState(enabled: Boolean) {
        // This disables the sort view without hiding it. The click listener stays attached.
        sortListView?.isEnabled = enabled
    }

    /**
     * Set the sort click listener.
     */
    fun setSortClickListener(click: View.OnClickListener) = sortListView?.setOnClickListener(click)

    fun setRefreshClickListener(click: View.OnClickListener) {
        // The given listener is wrapped in a lambda, so each call replaces the previous refresh
        // handler.
        refreshView.setOnClickListener { v -> click.onClick(v) }
    }

    private fun onPttClicked(v: View) {
        if (pttChatSelectionListener != null) {
            pttChatSelectionListener!!.onPttChatSelectionClicked()
        }
    }

    private fun onClearSearchClicked(v: View) {
        // Clearing goes through the text watcher like typing does, so an empty query is delivered
        // after the debounce. Search mode itself stays active.
        searchView.setText("")
    }

    fun setEmergencyClickListener(click: View.OnClickListener) = emergencyAlertView?.setOnClickListener(click)

    private fun onLogoutClicked(logoutClicked: () -> Unit, v: View) = logoutClicked()

    fun closeSearch() {
        // The public way for callers to leave search mode and reset the search UI.
        exitSearchMode()
    }

    /**
     * Declared as a fun interface, so callers can pass a Kotlin lambda.
     */
    fun interface PttChatSelectionListener {
        fun onPttChatSelectionClicked()
    }

    interface SearchListener {
        /**
         * Search query changed.
         */
        fun onSearchQueryChanged(query: String)

        /**
         * Search closed.
         */
        fun onSearchClosed()
    }

    interface ContactClickListener {
        fun onContactClicked()
    }

    interface BackListener {
        fun onBack()
    }

    /**
     * Stored in mode. exitSearchMode checks it to decide whether PTT may reappear.
     */
    enum class ToolbarMode {
        CHATS, DIRECTORY, PROFILE
    }
}
