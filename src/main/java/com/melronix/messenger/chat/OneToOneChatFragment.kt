/*
 * Shows contacts and bots tab pages in a ViewPager2 driven by ChatPagerAdapter. The forwarding
 * properties can be set before or after the view exists. Each setter stores its value and pushes
 * it to the adapter only once the adapter is initialised, and onViewCreated copies all stored
 * values into the fresh adapter. Search text is remembered in searchText, applied to whichever tab
 * is selected, and applied again when the user switches tabs.
 */
package com.melronix.messenger.chat

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melronix.messenger.R
import com.melronix.messenger.contacts.Contact
import unnamed.ChatPagerAdapter
import unnamed.OneToOneChatTabItem
import com.google.android.material.tabs.TabLayoutMediator

class OneToOneChatFragment : Fragment(R.layout.fragment_one_to_one_chat) {

    private lateinit var tabsAdapter: ChatPagerAdapter
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    /**
     * A null contact is not passed to an existing contacts page; it only reaches the adapter while
     * that page has not been created.
     */
    var contact: Contact? = null
        set(value) {
            field = value
            if (::tabsAdapter.isInitialized) {
                val contactsFragment = tabsAdapter.contactsFragment
                // Before the contacts page exists the adapter holds the contact; once it exists,
                // the new contact is forwarded to it.
                if (contactsFragment == null) {
                    tabsAdapter.contact = value
                } else {
                    value?.let { contactsFragment.forwardContact(it) }
                }
            }
        }
    var forwardMessageText: String? = null
        set(value) {
            field = value
            if (::tabsAdapter.isInitialized) {
                tabsAdapter.text = value
                // Updates the adapter and any pages already created; pages not yet created are
                // null and skipped.
                tabsAdapter.contactsFragment?.selectedText = value
                tabsAdapter.botsFragment?.filterText = value
            }
        }
    var forwardMessageId: String? = null
        set(value) {
            field = value
            if (::tabsAdapter.isInitialized) {
                tabsAdapter.setName(value)
            }
        }
    var forwardAttachmentId: Long? = null
        set(value) {
            field = value
            if (::tabsAdapter.isInitialized) {
                tabsAdapter.setSelectedId(value)
            }
        }
    var fileToShare: String? = null
        set(value) {
            field = value
            if (::tabsAdapter.isInitialized) {
                tabsAdapter.setLabel(value)
            }
        }
    private var searchText: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.next_icon).visibility = View.GONE

        tabsAdapter = ChatPagerAdapter(this.childFragmentManager, lifecycle)
        tabsAdapter.filter = ""
        // Copies values set before the view existed, which the setters could not pass on while
        // tabsAdapter was uninitialised.
        tabsAdapter.contact = contact
        tabsAdapter.setName(forwardMessageId)
        tabsAdapter.text = forwardMessageText
        tabsAdapter.setSelectedId(forwardAttachmentId)
        tabsAdapter.setLabel(fileToShare)
        viewPager = view.findViewById(R.id.view_pager)
        // Keeps up to two pages on each side of the current one attached.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = tabsAdapter

        tabLayout = view.findViewById(R.id.tab_layout)

        // Tab titles come from OneToOneChatTabItem by position, so its order must match the
        // adapter's page order.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = requireContext().getText(
                OneToOneChatTabItem.values()[position].titleResId,
            ).toString()
        }.attach()

        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Applies the remembered query to the newly selected tab; with an empty
                    // searchText this passes an empty query rather than calling clearSearch.
                    search(searchText)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            },
        )
    }

    /**
     * searchText is reset here, so a later tab switch does not apply the old query again.
     */
    fun clearSearch() {
        searchText = ""
        // Position 0 is the contacts page and every other position goes to the bots page; the
        // shared adapter filter is reset either way.
        when (tabLayout.selectedTabPosition) {
            0 -> {
                tabsAdapter.filter = ""
                tabsAdapter.contactsFragment?.clearSearch()
            }
            else -> {
                tabsAdapter.filter = ""
                tabsAdapter.botsFragment?.clearSearch()
            }
        }
    }

    fun search(text: String) {
        searchText = text
        // Same split as clearSearch: the adapter filter always takes the text, and only the page
        // at the selected position gets updateSearchQuery, so the other page catches up on its
        // next selection.
        when (tabLayout.selectedTabPosition) {
            0 -> {
                tabsAdapter.filter = text

                tabsAdapter.contactsFragment?.updateSearchQuery(text)
            }

            else -> {
                tabsAdapter.filter = text
                tabsAdapter.botsFragment?.updateSearchQuery(text)
            }
        }
    }
}
