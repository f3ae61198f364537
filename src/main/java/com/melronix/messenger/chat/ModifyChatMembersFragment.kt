/*
 * Lets the user pick members to add to an existing chat, using four tabs (contacts, lists,
 * circles, bots) shown in a ViewPager2. The picked contacts live in a shared helper from a
 * provider. The fragment listens to that helper, so every change in the selection re-checks the
 * save icon against the configured member maximum. Search text and tab switches are passed to the
 * pager adapter by tab position. On save, a background task compares the selection with the chat's
 * current members, turns the new ones into users and groups, and hands them to the chats handler
 * with a callback that ends the activity or restores the save icon.
 */
package com.melronix.messenger.chat

import an.ChatMemberMapper
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import dp.AppInstance
import com.melronix.core.ChatsHandler
import mm.ApiError
import om.Chat
import om.ChatGroup
import om.ChatUser
import om.Contact
import qo.ChatUtils
import com.melronix.messenger.chat.ModifyChatMembersPagerAdapter

class ModifyChatMembersFragment :
    Fragment(R.layout.fragment_modify_chat_members),
    ModifyChatMembersHelper.ModifyChatMembersListener {
    /**
     * Must be set through setChat before save is tapped, because the background save task reads it
     * and a lateinit read before assignment throws.
     */
    private lateinit var chat: Chat
    private lateinit var adapter: ModifyChatMembersPagerAdapter

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var saveIconView: ImageView
    private lateinit var loadingIndicatorWrapper: View
    private lateinit var loadingIndicator: ThemedLoadingIndicator
    /**
     * Holds selectedContacts. setContacts can create it before the view exists, and onViewCreated
     * obtains it again.
     */
    private lateinit var modifyChatMembersHelper: ModifyChatMembersHelper
    /**
     * Last text passed to applySearch. An empty value means a tab switch refreshes the tab instead
     * of filtering it.
     */
    private var searchText: String = ""

    private fun setSaveIconDisabled() {
        saveIconView.setImageResource(R.drawable.next_button2_inactive)
        saveIconView.isEnabled = false
    }

    private fun setSaveIconEnabled() {
        saveIconView.setImageResource(R.drawable.next_button2_active)
        saveIconView.isEnabled = true
    }

    private fun updateSaveIconState() {
        val memberCount = ChatUtils.countChatMembers(modifyChatMembersHelper.selectedContacts)
        // Saving needs at least one member and a count no greater than the configured maximum;
        // exceeding the maximum disables the icon.
        if (memberCount > 0 && memberCount <= AppInstance.appSettings().maxChatMembers.toInt()) {
            setSaveIconEnabled()
        } else {
            setSaveIconDisabled()
        }
    }

    private fun hideLoadingIndicator() {
        loadingIndicatorWrapper.visibility = View.GONE
        loadingIndicator.visibility = View.GONE
    }

    private fun showLoadingIndicator() {
        loadingIndicatorWrapper.visibility = View.VISIBLE
        loadingIndicator.visibility = View.VISIBLE
    }

    /**
     * Positions 0 to 2 map to contacts, lists and circles. Every other value, including -1 when no
     * tab is selected, falls through to bots.
     */
    fun refreshCurrentTab() {
        when (tabLayout.selectedTabPosition) {
            0 -> adapter.refreshContacts()
            1 -> adapter.refreshLists()
            2 -> adapter.refreshCircles()
            else -> adapter.refreshBots()
        }
    }

    /**
     * Called by the helper after the selection changes. The count is computed a second time here
     * only to decide whether to show the limit message.
     */
    override fun onMembersChanged() {
        updateSaveIconState()
        val memberCount = ChatUtils.countChatMembers(modifyChatMembersHelper.selectedContacts)
        // The limit message is shown only once the count exceeds the maximum, so at exactly the
        // maximum the icon stays enabled without a message.
        if(memberCount>AppInstance.appSettings().maxChatMembers.toInt()) ChatUtils.showMemberLimitMessage(context)
    }

    /**
     * The text is stored before filtering, so a later tab selection can reapply the same filter to
     * the newly shown tab.
     */
    fun applySearch(searchText: String) {
        this.searchText = searchText
        when (tabLayout.selectedTabPosition) {
            0 -> adapter.filterContacts(searchText)
            1 -> adapter.filterLists(searchText)
            2 -> adapter.filterCircles(searchText)
            else -> adapter.filterBots(searchText)
        }
    }

    fun setContacts(contacts: List<Contact>) {
        // Can run before onViewCreated, so the helper is obtained on demand. The adapter and the
        // icon are only touched once onViewCreated has created the adapter; before that, only the
        // helper's state is updated.
        if (!::modifyChatMembersHelper.isInitialized) modifyChatMembersHelper = ModifyChatMembersHelper.HelperProvider.obtain()!!
        modifyChatMembersHelper.setContacts(contacts)
        if (::adapter.isInitialized) {
            adapter.setSelectedContacts(modifyChatMembersHelper.selectedContacts)
            updateSaveIconState()
        }
    }

    override fun onDestroy() {
        // Unregisters from the shared helper so it stops calling onMembersChanged on this
        // destroyed fragment.
        modifyChatMembersHelper.removeListener(this)

        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Obtains the helper again even if setContacts already set one, then registers for
        // member-change callbacks.
        modifyChatMembersHelper = ModifyChatMembersHelper.HelperProvider.obtain()!!
        modifyChatMembersHelper.addListener(this)

        saveIconView = view.findViewById(R.id.save_icon)

        saveIconView.setOnClickListener {
            // The icon is disabled before the work starts, so more taps cannot start a second save
            // while this one runs.
            showLoadingIndicator()
            setSaveIconDisabled()
            // Member lookups and remote detail fetches run off the main thread. The outcome comes
            // back through SaveResultCallback.
            AppInstance.services().executors().background().execute {
                val selectedContacts = modifyChatMembersHelper.selectedContacts
                val mapper = ChatMemberMapper()
                val members = chat.groupInfo().members()
                val subGroups = chat.groupInfo().subGroups()
                val currentContacts = mutableListOf<Contact>()
                currentContacts.addAll(mapper.toChatMembers(members))
                currentContacts.addAll(mapper.subGroupMembers(subGroups))
                // Keeps only selected contacts that are not already direct or subgroup members,
                // using Contact equality. For example, current {A, B} and selected {A, B, C} give
                // {C}. Deselected members are not computed or sent.
                val newContacts = selectedContacts.filterNot { currentContacts.contains(it) }
                val handler = AppInstance.services().chatsHandler()
                val usersHandler = AppInstance.services().usersHandler()
                val newMembers = mutableListOf<ChatUser>()
                val subgroups = mutableListOf<ChatGroup>()
                newContacts.forEach { contact ->
                    if (contact.source() == Contact.ContactSource.GROUP) {
                        val group = usersHandler.findGroup(contact.id)
                        if (group != null) {
                            if (group.type == ChatGroup.UserGroupType.USER_GROUP) {
                                newMembers.addAll(group.members())
                            } else {
                                subgroups.add(group)
                            }
                        }
                    } else {
                        if (contact.source() == Contact.ContactSource.REMOTE) {
                            // Remote contacts have their details fetched first, so that findUser
                            // can resolve them on the next line.
                            contact.fetchDetails()
                        }
                        val user = usersHandler.findUser(contact.id)
                        newMembers.add(user)
                    }
                }
                // Only additions are passed: the new users and the new subgroups. The callback
                // keeps a reference to this fragment.
                handler.updateChatMembers(
                    chat,
                    subgroups,
                    newMembers,
                    SaveResultCallback(this)
                )
            }
        }

        loadingIndicatorWrapper = view.findViewById(R.id.loading_indicator_wrapper)
        loadingIndicator = view.findViewById<ThemedLoadingIndicator>(R.id.loading_indicator)

        adapter = ModifyChatMembersPagerAdapter(childFragmentManager, lifecycle)

        viewPager = view.findViewById(R.id.view_pager)
        // A limit of 4 keeps all four pages alive, so filtering or refreshing can reach any tab's
        // page.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = adapter

        tabLayout = view.findViewById(R.id.tab_layout)
        // Builds each tab's custom view. Position 0 starts in the selected color because it is the
        // tab selected at attach. Tabs are left unstyled if the fragment has no context.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            if (context == null) {
                return@TabLayoutMediator
            }

            tab.setCustomView(R.layout.directory_tab)
            val title = tab.view.findViewById<TextView>(R.id.tv_tab)
            when (position) {
                0 -> {
                    title.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_selected_color))
                    title.text = getString(R.string.contacts)
                }
                1 -> {
                    title.setTextColor(ContextCompat.getColor(requireContext(), R.color.armour_gray))
                    title.text = getString(R.string.lists)
                }
                2 -> {
                    title.setTextColor(ContextCompat.getColor(requireContext(), R.color.armour_gray))
                    title.text = getString(R.string.circles)
                }
                else -> {
                    title.setTextColor(ContextCompat.getColor(requireContext(), R.color.armour_gray))
                    title.text = getString(R.string.bots)
                }
            }
        }.attach()
        // Swaps title colors on selection changes and reapplies the stored search, or a refresh,
        // to the new tab, because filters are applied per tab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val title = tab.view.findViewById<TextView>(R.id.tv_tab)
                    title.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.tab_selected_color
                        )
                    )
                }
                if (searchText.isEmpty()) {
                    refreshCurrentTab()
                } else {
                    applySearch(searchText)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val title = tab.view.findViewById<TextView>(R.id.tv_tab)
                    title.setTextColor(ContextCompat.getColor(context!!, R.color.armour_gray))
                }
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun setChat(chat: Chat) {
        this.chat = chat
    }

    /**
     * Handles the save result. Both branches do nothing if the activity is gone or already
     * finishing.
     */
    class SaveResultCallback(private val fragment: ModifyChatMembersFragment) : ChatsHandler.ChatUpdateCallback {
        override fun onError(error: ApiError.AddMemberError) {
            if (fragment.activity != null && !fragment.activity!!.isFinishing) {
                fragment.hideLoadingIndicator()
                // On error, the icon is set back to enabled directly, without re-checking the
                // member count, so the user can retry.
                fragment.saveIconView.setImageResource(R.drawable.next_button2_active)
                fragment.saveIconView.isEnabled = true
                Toast.makeText(
                    fragment.activity!!,
                    R.string.generic_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        override fun onSuccess() {
            if (fragment.activity != null && !fragment.activity!!.isFinishing) {
                // On success, the whole host activity is closed rather than just this fragment.
                fragment.requireActivity().finish()
            }
        }
    }
}
