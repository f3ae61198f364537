package com.melronix.messenger.reactions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.ChatsHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ITextMessage
import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import com.melronix.twandroid.Melronix
import java.util.ArrayList
import unnamed.ChatOpener
import unnamed.ReactionHeader
import unnamed.ReactionsListAdapter
import unnamed.ReactionsListCallback
import unnamed.RunnableTask

/**
 * Fragment which allows the user to look on every reaction of a specific message.
 * The [ReactionsListFragment.reactionsMessageId] is read from the extras of the hosting
 * activity's intent (as "REACTIONS_MESSAGE_ID").
 */
class ReactionsListFragment : Fragment(R.layout.fragment_reactions_list), ReactionsListCallback {

    lateinit var reactionsList: RecyclerView

    lateinit var progressBar: ProgressBar

    lateinit var attentionMessageContainer: RecyclerView

    lateinit var appExecutors: IAppExecutors

    lateinit var textMessage: ITextMessage

    lateinit var chatsHandler: ChatsHandler

    var adapter: ReactionsListAdapter? = null

    var reactionsItems = mutableListOf<Any>()

    /** The reactions of [textMessage], as last loaded. */
    @JvmField
    var reactions: List<*> = emptyList<Any>()

    val okReactions = ArrayList<Any>()
    val sosReactions = ArrayList<Any>()
    val thumbsUpReactions = ArrayList<Any>()
    val applauseReactions = ArrayList<Any>()
    val smileReactions = ArrayList<Any>()
    val laughReactions = ArrayList<Any>()
    val loveReactions = ArrayList<Any>()
    private val noResponseReactions = ArrayList<Any>()

    private var okHeader: ReactionHeader? = null
    private var sosHeader: ReactionHeader? = null
    private var thumbsUpHeader: ReactionHeader? = null
    private var applauseHeader: ReactionHeader? = null
    private var smileHeader: ReactionHeader? = null
    private var laughHeader: ReactionHeader? = null
    private var loveHeader: ReactionHeader? = null
    private var noResponseHeader: ReactionHeader? = null

    /**
     * Id of the selected text message. It is read from the extras of the
     * hosting activity's intent.
     */
    private var reactionsMessageId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appExecutors = Melronix.getInstance().appExecutors

        val appExecutors = Melronix.getInstance().appExecutors
        val usersHandler = Melronix.getInstance().usersHandler
        chatsHandler = Melronix.getInstance().chatsHandler

        reactionsList = view.findViewById(R.id.reactions_list)
        progressBar = view.findViewById(R.id.progress_bar)
        attentionMessageContainer = view.findViewById(R.id.attention_message_container)
        attentionMessageContainer.layoutManager = LinearLayoutManager(requireContext())
        // Null when the intent has no extras or no "REACTIONS_MESSAGE_ID" entry.
        reactionsMessageId = requireActivity().intent.extras?.getString("REACTIONS_MESSAGE_ID")

        // Runs before the blank check, so it is also called with a null or blank id.
        ChatOpener.markOpened(ChatOpener.keyFor(reactionsMessageId), requireContext())

        // A null or blank id leaves nothing to load, so the screen is left instead.
        if (reactionsMessageId.isNullOrBlank()) {
            returnToMainOrFinish()
        } else {
            // Loading runs on the disk executor, keeping it off the main thread; the cast is safe
            // because the branch above rules out null.
            appExecutors.diskIO().execute(
                RunnableTask(14)
                    .apply {
                        fragment = this@ReactionsListFragment
                        messageId = reactionsMessageId as String
                    }
            )
        }
    }

    /**
     * When this is the only activity in the task, finishing would close the app, so the task is
     * replaced by the main screen instead.
     */
    fun returnToMainOrFinish() {
        val activity = requireActivity()
        if (activity.isTaskRoot) {
            val intent = Intent(activity, MainActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK; together they drop this task's
            // activities.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } else {
            activity.finish()
        }
    }

    /**
     * Checks if the given reactions consist of a single reaction of the current user
     * and returns the result
     *
     * @return True if not only single self reaction
     */
    fun ArrayList<IReaction>.isNotSingleOwnReaction(): Boolean {
        // An empty list gives true, as does any list of two or more, whoever reacted.
        return if (this.size == 1) {
            this[0].user != chatsHandler.thisUser
        } else true
    }

    /**
     * Returns the header ([ReactionHeader]) of the given reaction.
     *
     * @param emoji The emoji as String which should be listed (ok | sos | thumbs_up | applause |
     * smile | laugh | love | no_response). Other string values fall back to the ok header.
     *
     * @return The header of a given reaction as View
     */
    fun getHeader(
        amount: Int,
        emoji: String,
        presentMembers: Boolean,
    ): ReactionHeader = when (emoji) {
        "ok" -> okHeader ?: ReactionHeader(requireContext(), emoji, amount, presentMembers)
            .also {
                okHeader = it
            }

        "sos" -> sosHeader ?: ReactionHeader(requireContext(), emoji, amount, presentMembers)
            .also {
                sosHeader = it
            }

        "thumbs_up" -> thumbsUpHeader ?: ReactionHeader(requireContext(), emoji, amount, presentMembers)
            .also {
                thumbsUpHeader = it
            }

        "applause" -> applauseHeader ?: ReactionHeader(requireContext(), emoji, amount, presentMembers)
            .also {
                applauseHeader = it
            }

        "smile" -> smileHeader ?: ReactionHeader(requireContext(), emoji, amount, presentMembers)
            .also {
                smileHeader = it
            }

        "laugh" -> laughHeader ?: ReactionHeader(requireContext(), emoji, amount, presentMembers)
            .also {
                laughHeader = it
            }

        "love" -> loveHeader ?: ReactionHeader(requireContext(), emoji, amount, presentMembers)
            .also {
                loveHeader = it
            }

        "no_response" -> noResponseHeader ?: ReactionHeader(requireContext(), emoji, amount, presentMembers)
            .also {
                noResponseHeader = it
            }

        else -> okHeader ?: ReactionHeader(requireContext(), emoji, amount, presentMembers)
            .also {
                okHeader = it
            }
    }
}
