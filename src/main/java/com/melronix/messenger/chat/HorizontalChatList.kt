/*
 * Shows a horizontal, scrollable row of chats through a SelectedChatsAdapter built once in init
 * with the app's chats and users handlers. setChats replaces the adapter's chat list, while
 * selection callbacks and both listener setters do nothing.
 */
package com.melronix.messenger.chat

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.entities.IChat
import com.melronix.twandroid.Melronix
import unnamed.AvatarLoader
import unnamed.SelectedChatsAdapter
import unnamed.SelectChatsContract
import unnamed.ChatSelectionListener
import unnamed.ChatsChangedListener

class HorizontalChatList @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs),
    ChatSelectionListener {

    private lateinit var chatListAdapter: SelectedChatsAdapter

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        chatListAdapter = SelectedChatsAdapter(
            context,
            Melronix.getInstance().chatsHandler,
            AvatarLoader(),
            Melronix.getInstance().usersHandler,
        )
        chatListAdapter.selectionListener = this
        adapter = chatListAdapter
    }

    /**
     * Both setters ignore their argument, so no listener is stored.
     */
    fun setChatsChangedListener(chatsChangedListener: ChatsChangedListener) {}

    fun setChatRemovedListener(chatRemovedListener: SelectChatsContract) {}

    override fun onChatSelected(chat: IChat) {
        // Do nothing.
    }

    /**
     * Clears first so repeated calls replace rather than append; an empty list leaves the adapter
     * with no chats.
     */
    fun setChats(chats: List<IChat>) {
        chatListAdapter.chats.clear()
        chats.forEach { chatListAdapter.addChat(it) }
    }

    fun getChatListAdapter(): SelectedChatsAdapter = chatListAdapter
}
