/*
 * Shows the mention picker for a chat: a scrolling member list served by a MentionsAdapter, plus
 * an "all" row. setChat stores the chat's subscribers minus the current user. It shows the all
 * row, with its count, only for chats that are not one-on-one. Both entry points report to one
 * mentionListener: a tapped list row passes its single user, and the all row passes the whole
 * filtered member list. The adapter starts with an empty list, and nothing here adds items to it;
 * callers reach it through mentionsAdapter.
 */
package com.melronix.messenger.uicomponents.workspace.mentions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IUser
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix
import androidx.viewbinding.ViewBindings
import unnamed.ClickCallback
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import unnamed.MentionsAdapter
import unnamed.ViewRefs

class MentionsListView : LinearLayout {

    private val binding: ViewRefs
    private val adapter = MentionsAdapter(0).apply { items = ArrayList() }
    private var chat: IChat? = null
    internal var mentionListener: ClickCallback? = null
    /**
     * setChat replaces this with a new list on each call. Until then it is empty, so a click on
     * the all row before setChat reports an empty list.
     */
    private var otherUsers = arrayListOf<IUser>()

    /** The members offered for mentions (the chat's other subscribers) and the adapter showing the matches. */
    val chatMembers: List<IUser> get() = otherUsers
    val mentionsAdapter: MentionsAdapter get() = adapter

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        val rootView = LayoutInflater.from(context).inflate(R.layout.view_mentions_list,
                this, false)

        addView(rootView)

        // Every child view is required; a missing one fails with its resource name
        val users = ViewBindings.findChildViewById<View>(rootView, R.id.rv_users) as RecyclerView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.rv_users))
                    throw NullPointerException()
                }
        val allView = ViewBindings.findChildViewById<View>(rootView, R.id.vw_all) as MentionAllView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.vw_all))
                    throw NullPointerException()
                }

        val refs = ViewRefs(4)
        refs.root = rootView as ConstraintLayout
        refs.first = users
        refs.second = allView
        binding = refs

        users.layoutManager = LinearLayoutManager(context)
        users.adapter = adapter

        // The all row hands over the current member list object, the same one chatMembers returns.
        // A later setChat swaps in a new list rather than changing this one.
        allView.setOnAllClickListener({
            mentionListener?.call(otherUsers)
        })
        adapter.clickListener = ClickCallback { user ->
            mentionListener?.call(user)
        }
    }

    private fun setAllRowVisibility(visibility: Int) {
        binding.second.visibility = visibility
    }

    fun setChat(chat: IChat) {
        this.chat = chat

        val thisUserId = Melronix.getThisUserId()
        // Only entries whose userId equals the id from Melronix.getThisUserId are dropped. For
        // example, 4 subscribers that include this user leave 3 here.
        otherUsers = chat.allSubscribers.filterTo(ArrayList()) {
            it.userId != thisUserId
        }

        // One-on-one chats hide the all row entirely (GONE takes no space). Other chats show it
        // and take its count from the filtered list, so a group of 4 that includes this user reads
        // 3.
        if (chat.isOneOnOneChat) {
            setAllRowVisibility(View.GONE)
        } else {
            setAllRowVisibility(View.VISIBLE)
            (binding.second as MentionAllView).setUsersNumber(otherUsers.size)
        }
    }

    /**
     * Caps the list height through its ConstraintLayout params. The cast holds because the list
     * sits inside the ConstraintLayout root. matchConstraintMaxHeight only limits a dimension
     * sized by constraints, and requestLayout applies the new cap.
     */
    fun setMaxHeight(height: Int) {
        val layoutParams = binding.first.layoutParams as ConstraintLayoutParams
        layoutParams.matchConstraintMaxHeight = height
        binding.first.requestLayout()
    }

    fun setOnMentionClickListener(listener: ClickCallback) {
        mentionListener = listener
    }
}
