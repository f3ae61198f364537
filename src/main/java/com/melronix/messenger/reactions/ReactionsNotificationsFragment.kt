/*
 * Shows the reactions on up to 100 messages of one chat named in the hosting activity's intent,
 * split into unread entries and per-message groups of already-seen ones. onViewCreated reads the
 * chat, records its previous last-read time, marks it read and fixes local day and week
 * boundaries. It then walks a queue of messages, fetching each one's reactions in turn. When the
 * queue empties or a fetch fails, buildReactionItems turns the collected lists into items labelled
 * by date headers, and showContent displays them or an empty state. While the view exists, an
 * event bus registration feeds new reactions into the same item list and rebuilds the adapter.
 */
package com.melronix.messenger.reactions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import items.HeaderItem
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.SeparatorDecoration
import com.melronix.messenger.uicomponents.TextHeaderItem
import app.AppInstance
import eu.davidea.flexibleadapter.FlexibleAdapter
import java.util.Calendar
import java.util.Date
import handlers.ChatsHandler
import handlers.ReactionsNotifier
import assets.AssetDownloader
import api.ApiError
import api.ReactionData
import entities.Chat
import entities.IMessage
import entities.ChatUser
import entities.Reaction
import unnamed.DateFormatUtil

class ReactionsNotificationsFragment : Fragment(R.layout.fragment_reactions_notifications),
        ReactionsNotifier.ReactionsListener, ReactionItem.ReactionListener {

    /**
     * The chat's previous last-read time in epoch milliseconds, taken before it is overwritten;
     * reactions newer than this are shown as unread.
     */
    private var lastReadTimestamp: Long = 0

    private lateinit var adapter: FlexibleAdapter<ReactionItem>
    private lateinit var reactionsList: RecyclerView
    private lateinit var reactionsGroup: Group
    private lateinit var noReactionsGroup: Group
    private lateinit var progressBar: ProgressBar

    private lateinit var chatsHandler: ChatsHandler
    private lateinit var assetDownloader: AssetDownloader

    private lateinit var chat: Chat

    private lateinit var chatId: String

    /**
     * Local midnights set by initDateBoundaries and used by headerForDate as lower bounds, so they
     * must be set before any item is built.
     */
    private lateinit var today: Date
    private lateinit var yesterday: Date
    private lateinit var thisWeek: Date
    private lateinit var lastWeek: Date

    /**
     * Each header is created on first use and then reused, so all items in the same date bucket
     * share one header instance.
     */
    private lateinit var todayHeader: HeaderItem<*>
    private lateinit var yesterdayHeader: HeaderItem<*>
    private lateinit var thisWeekHeader: HeaderItem<*>
    private lateinit var lastWeekHeader: HeaderItem<*>
    private lateinit var timeAgoHeader: HeaderItem<*>

    private var attentionMessages = ArrayList<IMessage>()
    /**
     * Holds one reaction list per processed message, newest first and possibly empty.
     */
    private var listOfReactionsLists = ArrayList<List<Reaction>>()

    /**
     * Replaced by buildReactionItems and edited in place by onReactionReceived; showReactions
     * wraps whatever it holds.
     */
    private var reactionItems = ArrayList<ReactionItem>()

    private fun showReactions() {
        // A new adapter is made on every call, so each call redisplays the full current list.
        adapter = FlexibleAdapter(reactionItems)
        adapter.S2(true)
        adapter.Y2(true)

        reactionsList.adapter = adapter
        reactionsList.layoutManager = LinearLayoutManager(requireContext())

        val itemDecoration = SeparatorDecoration(requireActivity())
        itemDecoration.setLeftInset(68)
        itemDecoration.setDivider(R.drawable.row_separator)

        // Adding is skipped when a decoration exists, so repeated calls from onReactionReceived do
        // not stack dividers.
        if (reactionsList.itemDecorationCount == 0) {
            reactionsList.addItemDecoration(itemDecoration)
        }

        reactionsGroup.visibility = View.VISIBLE
        noReactionsGroup.visibility = View.GONE
    }

    /**
     * Setting the hour to 0 and clearing minutes, seconds and milliseconds gives today's local
     * midnight. For a Wednesday, yesterday is Tuesday 00:00, thisWeek is Monday 00:00 and lastWeek
     * is the Monday before at 00:00.
     */
    private fun initDateBoundaries() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        today = calendar.time
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        yesterday = calendar.time
        // Resets to today because the calendar was moved back a day for yesterday.
        calendar.time = today
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        thisWeek = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        lastWeek = calendar.time
    }

    /**
     * Collapses the already-seen reactions on one message into one item that is never marked
     * unread. The list is newest first, so reactions[0] supplies the message, timestamp and
     * header. Reactions without a user still count but add no user. It passes 2 where single items
     * pass 1.
     */
    private fun createGroupedReactionItem(reactions: ArrayList<Reaction>): ReactionItem {
        val users = ArrayList<ChatUser>()
        for (reaction in reactions) {
            reaction.user()?.apply {
                users.add(this)
            }
        }

        return ReactionItem(requireContext(), 2,
                reactions[0].message()!!, users, reactions,
                reactions[0].timestamp.time, false, headerForDate(reactions[0].timestamp), assetDownloader,
                this)
    }

    /**
     * Wraps one reaction as a single item; the reaction must have a message, or the !! throws.
     */
    private fun createReactionItem(reaction: Reaction, unread: Boolean): ReactionItem {
        val users = ArrayList<ChatUser>()
        reaction.user()?.apply {
            users.add(this)
        }

        return ReactionItem(requireContext(), 1, reaction.message()!!, users,
                arrayListOf(reaction), reaction.timestamp.time, unread, headerForDate(reaction.timestamp),
                assetDownloader, this)
    }

    /**
     * For each message, every reaction newer than lastReadTimestamp becomes its own unread item,
     * and older ones are pooled. Example: with lastReadTimestamp 1000 and reactions at 1500, 900
     * and 800, the first gives an unread item and the other two give one grouped item stamped 900.
     * A single older reaction gives a plain read item.
     */
    private fun buildReactionItems() {
        reactionItems = ArrayList()

        for (reactions in listOfReactionsLists) {
            var unreadReactions = ArrayList<Reaction>()
            for (reaction in reactions) {
                if (reaction.timestamp.time > lastReadTimestamp) {
                    reactionItems.add(createReactionItem(reaction, true))
                } else {
                    // Despite its name, this list collects reactions at or before the last read
                    // time.
                    unreadReactions.add(reaction)
                }
            }
            if (unreadReactions.size > 1) {
                reactionItems.add(createGroupedReactionItem(unreadReactions))
            } else if (unreadReactions.size == 1) {
                reactionItems.add(createReactionItem(unreadReactions.last(), false))
            }
        }

        // Orders items by timestamp, oldest first; showContent sorts them again before display.
        if (reactionItems.size > 1) {
            reactionItems.sortWith(ItemTimestampComparator())
        }
    }

    /**
     * Buckets are tested from newest to oldest, and date.after is strict, so a time exactly on a
     * boundary falls into the older bucket. The today test is delegated to DateFormatUtil; the
     * other tests compare against the fields from initDateBoundaries.
     */
    private fun headerForDate(date: Date): HeaderItem<*> {
        if (DateFormatUtil.isToday(date)) {
            if (!::todayHeader.isInitialized) {
                todayHeader = TextHeaderItem("today", requireContext().getString(R.string.today))
            }
            return todayHeader
        }
        if (date.after(yesterday)) {
            if (!::yesterdayHeader.isInitialized) {
                yesterdayHeader = TextHeaderItem("yesterday", requireContext().getString(R.string.yesterday))
            }
            return yesterdayHeader
        }
        if (date.after(thisWeek)) {
            if (!::thisWeekHeader.isInitialized) {
                thisWeekHeader = TextHeaderItem("this_week", requireContext().getString(R.string.this_week))
            }
            return thisWeekHeader
        }
        if (date.after(lastWeek)) {
            if (!::lastWeekHeader.isInitialized) {
                lastWeekHeader = TextHeaderItem("last_week", requireContext().getString(R.string.last_week))
            }
            return lastWeekHeader
        }

        if (!::timeAgoHeader.isInitialized) {
            timeAgoHeader = TextHeaderItem("some_time_ago", requireContext().getString(R.string.some_time_ago))
        }

        return timeAgoHeader
    }

    /**
     * The old last-read date must be read before setLastReadDate replaces it with now, and it must
     * not be null, or the !! throws. The chat is saved as read and unmuted before any reactions
     * load.
     */
    private fun loadChatAndMarkRead() {
        lastReadTimestamp = chat.lastReadDate()?.time!!
        chat.setLastReadDate(Date())
        chat.setUnread(false)
        chat.setMuted(false)
        chat.save()
    }

    private fun loadAttentionMessages() {
        val limit = 100
        // The cast requires getChatMessages to return an ArrayList, because the queue is later
        // edited with remove.
        attentionMessages = chatsHandler.getChatMessages(chat, AppInstance.currentUser().getUserId(), 0, limit)
                as ArrayList<IMessage>
    }

    /**
     * This loads reactions for one message at a time. Each callback removes the handled message
     * and recurses, so the list is built in order and items are built only once the queue is
     * empty. On error the chain stops there and the items loaded so far are shown.
     */
    private fun processNextAttentionMessage() {
        if (attentionMessages.isNotEmpty()) {
            val message = attentionMessages[0]
            chatsHandler.loadReactions(message, object : ChatsHandler.ReactionsCallback {
                override fun onReactions(reactions: List<ReactionData>) {
                    val reactionList = ArrayList<Reaction>()
                    for (reaction in reactions) {
                        // Only entries whose action is React become Reaction entities; entries
                        // with any other action are dropped.
                        if (reaction.action == "React") {
                            val reactionEntity = chatsHandler.createReaction(reaction.id, reaction.messageId, reaction.userId,
                                    reaction.reaction, reaction.action, reaction.timestamp)
                            reactionList.add(reactionEntity)
                        }
                    }
                    // Sorting newest first lets createGroupedReactionItem take the newest older
                    // reaction from index 0.
                    if (reactionList.size > 1) {
                        reactionList.sortWith(ReactionTimestampComparator())
                    }
                    // A list is added even when empty; buildReactionItems then makes no item for
                    // it.
                    listOfReactionsLists.add(reactionList)
                    attentionMessages.remove(message)
                    processNextAttentionMessage()
                }

                override fun onError(error: ApiError.ReactionError?) {
                    // The failed message stays in the queue and is not retried.
                    Toast.makeText(requireContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
                    buildReactionItems()
                    showContent()
                }
            })
        } else {
            buildReactionItems()
            showContent()
        }
    }

    /**
     * Without a CHAT_ID extra the activity is finished and chat stays uninitialized, which
     * onViewCreated checks so it can stop early.
     */
    private fun readChatFromIntent() {
        if (requireActivity().intent.extras?.getString("CHAT_ID") != null) {
            chatId = requireActivity().intent.extras?.getString("CHAT_ID")!!
            chat = AppInstance.getInstance().chatsHandler.getChat(chatId)
            val assetManager = AppInstance.getInstance().assetManager
            assetDownloader = assetManager.getDownloaderForChat(chat)
        } else {
            requireActivity().finish()
        }
    }

    private fun showContent() {
        // sort() uses ReactionItem's own Comparable ordering, which replaces the timestamp order
        // from buildReactionItems.
        if (reactionItems.size > 0) {
            reactionItems.sort()
            showReactions()
        } else {
            // The reactions group is left as the layout set it, and the progress bar is hidden in
            // both branches.
            noReactionsGroup.visibility = View.VISIBLE
        }
        progressBar.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registration happens only after chat is set, so this check avoids unregistering when
        // onViewCreated returned early.
        if (::chat.isInitialized) {
            AppInstance.getInstance().eventBus().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chatsHandler = AppInstance.getInstance().chatsHandler

        readChatFromIntent()
        if (!::chat.isInitialized) {
            return
        }
        // This must run first so that lastReadTimestamp holds the previous visit time.
        // initDateBoundaries must then precede any headerForDate call.
        loadChatAndMarkRead()
        initDateBoundaries()

        reactionsList = view.findViewById(R.id.reactions_list)
        reactionsGroup = view.findViewById(R.id.reactions_group)
        noReactionsGroup = view.findViewById(R.id.no_reactions_group)
        progressBar = view.findViewById(R.id.progress_bar)

        loadAttentionMessages()
        // Starts the asynchronous chain; the views must already be found, because its callbacks
        // show content.
        processNextAttentionMessage()

        AppInstance.getInstance().eventBus().register(this)
    }

    /**
     * Opens the per-message reaction list, passing the clicked message id under
     * REACTIONS_MESSAGE_ID.
     */
    override fun onReactionsClick(messageId: String) {
        val intent = Intent(requireActivity(), ReactionsListActivity::class.java)
        val bundle = Bundle()
        bundle.putString("REACTIONS_MESSAGE_ID", messageId)
        intent.putExtras(bundle)
        requireActivity().startActivity(intent)
    }

    /**
     * Accepts a reaction only if it has a message, comes from someone other than the current user,
     * is on a message the current user sent, and belongs to this chat. Any existing copy with the
     * same id is removed first, and its item is dropped if left empty. A React action then adds a
     * fresh unread item, so any other action only removes.
     */
    override fun onReactionReceived(reaction: Reaction) {
        if (reaction.message() != null && reaction.user() != AppInstance.currentUser()) {
            if (reaction.message()!!.sender().userId == AppInstance.currentUserId()) {
                val reactionChatId = reaction.message()!!.chat().chatId
                if (reactionChatId.equals(chatId)) {
                    for (i in reactionItems) {
                        var found = false
                        for (j in i.reactions()) {
                            if (j.id == reaction.id) {
                                // Both loops break right after a removal, so neither list is
                                // iterated again after it changes.
                                i.reactions().remove(j)
                                if (i.reactions().size == 0) {
                                    reactionItems.remove(i)
                                }
                                found = true
                                break
                            }
                        }
                        if (found) {
                            break
                        }
                    }
                    if (reaction.action == "React") {
                        // The new item is inserted at index 0 without re-sorting.
                        reactionItems.add(0, createReactionItem(reaction, true))
                    }
                    // This rebuilds the adapter from the current reactionItems.
                    showReactions()
                }
            }
        }
    }

    private class ItemTimestampComparator : Comparator<ReactionItem> {
        override fun compare(left: ReactionItem, right: ReactionItem): Int {
            return compareValues(left.timestamp(), right.timestamp())
        }
    }

    /**
     * The arguments are swapped, so reactions sort newest first.
     */
    private class ReactionTimestampComparator : Comparator<Reaction> {
        override fun compare(left: Reaction, right: Reaction): Int {
            return compareValues(right.timestamp, left.timestamp)
        }
    }

    companion object
}
