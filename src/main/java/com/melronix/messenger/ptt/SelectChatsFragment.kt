/*
 * Lets the user pick the chats used for push-to-talk and an audio channel, then stores both.
 * Active chats are requested from chatsHandler in batches of LOAD_CHATS_LIMIT. Each batch arrives
 * in chatsDidLoad, which turns the chats into rows, pre-checks the ones already stored as PTT
 * chats and requests the next batch. The chosen chats live in the horizontal strip
 * (selectedChatsList). Rows and the strip are kept in step through addSelectedChat,
 * removeSelectedChat and onChatRemoved. Any such change sets hasUnsavedChanges, which decides
 * whether confirmClose asks before closing. saveChats writes the strip's chats and the audio
 * channel, then finishes the activity with RESULT_OK.
 */
package com.melronix.messenger.ptt

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.ChatsHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.UsersHandler
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IGroup
import com.melronix.core.entities.IUserData
import com.melronix.messenger.R
import com.melronix.messenger.chat.HorizontalChatList
import com.melronix.twandroid.Melronix
import java.util.ArrayList
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import unnamed.AvatarLoader
import unnamed.DialogUtils
import unnamed.SearchContract
import unnamed.SelectChatItem
import unnamed.SelectChatsContract
import unnamed.SelectedChatsAdapter
import unnamed.SeparatorDecoration
import unnamed.TaggedFlexibleAdapter

class SelectChatsFragment : Fragment(R.layout.fragment_ptt_chat_list),
    ChatsHandler.ILoadChatsCallback, SelectChatsContract, SearchContract {

    private lateinit var chatsHandler: ChatsHandler
    private lateinit var avatarsHandler: AvatarLoader
    private lateinit var usersHandler: UsersHandler
    private lateinit var secureStorage: ISecureStorage
    private lateinit var userData: IUserData
    private lateinit var selectedChatsList: HorizontalChatList
    private lateinit var separator: View
    private lateinit var chatsList: RecyclerView
    private lateinit var adapter: TaggedFlexibleAdapter
    private lateinit var appExecutors: IAppExecutors
    private lateinit var saveButton: View
    private lateinit var selectAudioChannelButton: View
    private lateinit var deselectChatsButton: View
    private lateinit var bottomLayout: View
    private lateinit var audioChannelLayout: View
    private lateinit var muteButton: View
    private lateinit var muteCheck: View
    /**
     * Every loaded row, appended batch by batch. filteredChats is the subset that is actually
     * displayed.
     */
    private val chatItems: ArrayList<SelectChatItem> = ArrayList()
    /**
     * The stored PTT chats, read once in onViewCreated. Used both to fill the strip and to
     * pre-check matching rows.
     */
    private var pttChats: List<IChat> = ArrayList()

    // Filtered chat Items
    private var filteredChats: ArrayList<SelectChatItem> = ArrayList()

    // Current search filter
    var searchQuery = ""

    // The number of load calls
    private var loadCount: Int = 0
    /**
     * Set by every strip change, and cleared after the initial fill and on save.
     */
    private var hasUnsavedChanges: Boolean = false
    /**
     * The mute toggle switches this between 3 (mute check shown) and 1. Any stored value replaces
     * the default of 1 when the view is created.
     */
    private var audioChannel: Int = 1
    /**
     * The total reported by chatsHandler. It caps how many batches chatsDidLoad requests.
     */
    var activeChatsCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedChatsList = view.findViewById(R.id.selected_chats)
        (selectedChatsList.adapter!! as SelectedChatsAdapter).setListener(this)
        separator = view.findViewById(R.id.separator)
        chatsList = view.findViewById(R.id.chats_list)
        bottomLayout = view.findViewById(R.id.bottom_layout)
        saveButton = view.findViewById(R.id.save_button)
        saveButton.setOnClickListener { saveChats() }
        selectAudioChannelButton = view.findViewById(R.id.select_audio_channel)
        selectAudioChannelButton.setOnClickListener {
            setAudioChannelLayoutVisible(true)
        }
        deselectChatsButton = view.findViewById(R.id.deselect_chats)
        deselectChatsButton.setOnClickListener {
            // Rows whose holder is null are not bound to a view, so only their selected flag
            // changes.
            selectedChatsList.getChatListAdapter().clear()
            for (chatItem in chatItems) {
                chatItem.selected = false
                chatItem.holder?.let {
                    it.checkBox.checked = false
                }
            }
            updateSelectedListVisibility()
            hasUnsavedChanges = true
        }
        audioChannelLayout = view.findViewById(R.id.audio_channel_layout)
        audioChannelLayout.setOnClickListener {
            setAudioChannelLayoutVisible(false)
        }
        muteButton = view.findViewById(R.id.mute_layout)
        muteButton.setOnClickListener {
            if (audioChannel == 3) {
                audioChannel = 1
                muteCheck.visibility = View.GONE
            } else {
                audioChannel = 3
                muteCheck.visibility = View.VISIBLE
            }
        }
        // muteCheck is assigned after the click listener that uses it, which is fine because the
        // listener reads it only on a click.
        muteCheck = view.findViewById(R.id.mute_check)
        muteButton.visibility = View.VISIBLE

        appExecutors = Melronix.getInstance().appExecutors
        usersHandler = Melronix.getInstance().usersHandler
        avatarsHandler = AvatarLoader()
        chatsHandler = Melronix.getInstance().chatsHandler
        secureStorage = Melronix.getInstance().secureStorage
        userData = secureStorage.userData
        activeChatsCount = chatsHandler.activeChatsCount
        if (secureStorage.userData.selectedAudioChannel != null) {
            audioChannel = secureStorage.userData.selectedAudioChannel.toInt()
            muteCheck.visibility = if (audioChannel == 3) View.VISIBLE else View.GONE
        }

        setAudioChannelLayoutVisible(false)
        pttChats = chatsHandler.pttChats
        // Each addSelectedChat call sets hasUnsavedChanges, so it is reset below. Otherwise the
        // stored selection alone would trigger the discard dialog.
        for (pttChat in pttChats) {
            addSelectedChat(pttChat)
        }
        hasUnsavedChanges = false
        val offset = 0
        // The first batch of up to LOAD_CHATS_LIMIT chats is requested here, from offset 0, and
        // only when fewer items than active chats are known; chatsDidLoad requests the rest.
        if (chatItems.size < activeChatsCount) {
            chatsHandler.loadActiveChats(offset, LOAD_CHATS_LIMIT, this)
        }
        updateSelectedListVisibility()
    }

    /**
     * Federated group chats are skipped, so chatItems can end up with fewer rows than
     * activeChatsCount. Example with activeChatsCount 45: the batch at offset 0 returns 20,
     * loadCount becomes 1 and 20 < 45, so offset 20 is requested. That returns 20, loadCount
     * becomes 2 and 40 < 45, so offset 40 is requested. Its 5 chats are fewer than the limit, so
     * loading stops.
     */
    override fun chatsDidLoad(chats: List<IChat>) {
        for (chat in chats) {
            val group: IGroup? = chat.group
            if (group != null && group.isFederated == true) {
                continue
            }
            val chatItem =
                SelectChatItem(requireContext(), chat, usersHandler, avatarsHandler, this)
            chatItems.add(chatItem)

            // A match sets selected and breaks. If pttChats is empty the loop never runs and the
            // row keeps its initial flag.
            for (pttChat in pttChats) {
                if (pttChat.chatId == chat.chatId) {
                    chatItem.selected = true
                    break
                } else {
                    chatItem.selected = false
                }
            }
        }
        // Incrementing loadCount also makes applySearchFilter discard any background result still
        // pending from before this batch.
        loadCount++
        if (chats.size >= LOAD_CHATS_LIMIT && loadCount * LOAD_CHATS_LIMIT < activeChatsCount) {
            chatsHandler.loadActiveChats(loadCount * LOAD_CHATS_LIMIT, LOAD_CHATS_LIMIT, this)
        }
        // With a non-empty query the old filteredChats stays on screen until the background match
        // for the grown list arrives.
        applySearchFilter()
        showChatList()
        chatsList.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (chatsList.getChildAt(0) == null) {
                return@addOnLayoutChangeListener
            }
        }
    }

    /**
     * The strip's chats, in adapter order, become the complete new set of PTT chats.
     */
    private fun saveChats() {
        hasUnsavedChanges = false

        // Remove all stored PTT chats
        val selectedChats = ArrayList<IChat>()

        // Add all selected chats
        selectedChatsList.getChatListAdapter().let {
            for (i in 0 until it.itemCount) {
                val chatItem = it.get(i)
                selectedChats.add(chatItem)
            }
        }
        // setPttChats replaces the stored PTT chats with the given list.
        chatsHandler.setPttChats(selectedChats)
        // The audio channel is set on the stored user data, and that object is then written back
        // through setUserData.
        secureStorage.userData.selectedAudioChannel = audioChannel
        secureStorage.setUserData(secureStorage.userData)
        // RESULT_OK is set only here. Closing through confirmClose finishes without setting a
        // result.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun setAudioChannelLayoutVisible(visible: Boolean) {
        if (visible) {
            audioChannelLayout.visibility = View.VISIBLE
        } else {
            audioChannelLayout.visibility = View.GONE
        }
    }

    /**
     * An empty query shares the chatItems list itself instead of copying it. A non-empty query
     * is matched on the disk executor; filteredChats and the list are updated on the main thread.
     */
    fun applySearchFilter() {
        if (searchQuery.isEmpty()) {
            filteredChats = chatItems
            showChatList()
            return
        }

        // Filter the chats
        val query = searchQuery
        val count = loadCount
        val items = ArrayList(chatItems)
        val context = requireContext()
        appExecutors.diskIO().execute {
            val result = ArrayList<SelectChatItem>()
            for (chatItem in items) {
                if (isMatchingGroupOrMember(
                        compact(query), context,
                        chatItem.chat, usersHandler
                    )
                ) {
                    result.add(chatItem)
                }
            }
            chatsList.post {
                // The result is dropped if the query or loadCount changed meanwhile. For example,
                // typing "ab" after "a" leaves the "a" result unused, because searchQuery is now
                // "ab".
                if (query == searchQuery && count == loadCount) {
                    filteredChats = result
                    showChatList()
                }
            }
        }
    }

    /**
     * Builds a new adapter on every call; the separator decoration is added only once.
     */
    private fun showChatList() {
        adapter = TaggedFlexibleAdapter(filteredChats)
        val decoration = SeparatorDecoration(requireContext())
        decoration.setMargin(RIGHT_DIVIDER_MARGIN)
        decoration.setDivider(R.drawable.chat_separator)
        if (chatsList.itemDecorationCount == 0) {
            chatsList.addItemDecoration(decoration)
        }
        // A new layout manager goes with each new adapter, so the list returns to its first
        // position on every rebuild.
        chatsList.setLayoutManager(LinearLayoutManager(requireContext()))
        chatsList.setAdapter(adapter)
    }

    /**
     * Called when a chat is taken out of the strip through its adapter listener. Every row with
     * the same chatId is unchecked, and the same unbound-row rule as in the deselect button
     * applies.
     */
    override fun onChatRemoved(chat: IChat) {
        selectedChatsList.getChatListAdapter().removeChat(chat)
        for (chatItem in chatItems) {
            with(chatItem) {
                if (this.chat.chatId.equals(chat.chatId)) {
                    this.selected = false
                    holder?.let {
                        it.checkBox.checked = false
                    }
                }
            }
        }
        updateSelectedListVisibility()
        hasUnsavedChanges = true
    }

    /**
     * A row unchecked in the list takes its chat out of the strip (SelectChatItem.onCheckedChanged).
     */
    fun removeSelectedChat(chat: IChat) {
        selectedChatsList.getChatListAdapter().removeChat(chat)
        updateSelectedListVisibility()
        hasUnsavedChanges = true
    }

    /**
     * The strip is scrolled to position 0 after each addition and shown if it was hidden.
     */
    fun addSelectedChat(chat: IChat) {
        selectedChatsList.getChatListAdapter().addChat(chat)
        selectedChatsList.smoothScrollToPosition(0)
        updateSelectedListVisibility()
        hasUnsavedChanges = true
    }

    /** The query with its whitespace removed, lower-cased, as isMatchingGroupOrMember compares. */
    private fun compact(query: String): String = query.filterNot { it.isWhitespace() }.lowercase()

    /**
     * A chat matches when its title or the name of one of its members contains the compacted
     * query; a chat without a title is matched by its members only.
     */
    private fun isMatchingGroupOrMember(
        query: String, context: android.content.Context, chat: IChat, usersHandler: UsersHandler
    ): Boolean {
        // Both sides are compacted, so the query "Jo Smith" becomes "josmith" and matches the
        // title "Team JoSmith" ("teamjosmith"). Letter case and spaces are ignored.
        if (compact(chat.title ?: "").contains(query)) return true
        return chat.allSubscribers.any { compact(it.fullName ?: "").contains(query) }
    }

    /**
     * With no unsaved changes the activity closes at once. Otherwise Discard closes it without
     * saving, and Cancel only dismisses the dialog.
     */
    fun confirmClose() {
        if (!hasUnsavedChanges) {
            requireActivity().finish()
        } else {
            val builder = AlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.unsaved_changes))
                .setMessage(getString(R.string.would_discard_changes))
                .setPositiveButton(R.string.discard) { _, _ ->
                    activity?.finish()
                }
                .setNegativeButton(R.string.cancel, null)
            builder.create()
            DialogUtils.customize(builder.show())
        }
    }

    /**
     * The strip, its separator and the bottom layout are shown only while at least one chat is
     * selected.
     */
    private fun updateSelectedListVisibility() {
        if (selectedChatsList.adapter!!.itemCount > 0) {
            selectedChatsList.visibility = View.VISIBLE
            separator.visibility = View.VISIBLE
            bottomLayout.visibility = View.VISIBLE
        } else {
            selectedChatsList.visibility = View.GONE
            separator.visibility = View.GONE
            bottomLayout.visibility = View.GONE
        }
    }

    companion object {

        /** The number of chats loaded in a single batch. */
        private const val LOAD_CHATS_LIMIT = 20

        /** The margin of the chat divider. */
        private const val RIGHT_DIVIDER_MARGIN = 76
    }
}
