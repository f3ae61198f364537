/*
 * Drives a RecyclerView from an ordered list of chats keyed by chatId. It sends single-item insert
 * and remove notifications for addChat and removeChat, and a full refresh for clear. Taps on a row
 * go to selectionListener. Taps on a row's remove button go to the contract given to setListener.
 * Binding never changes the list itself.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IChat
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.AvatarView

/**
 * The strip of selected chats (HorizontalChatList) of the push-to-talk chat picker: each chat shows
 * its avatar, title and a remove button that tells the picker (SelectChatsContract.onChatRemoved).
 */
class SelectedChatsAdapter(
    private val context: Context,
    private val chatsHandler: ChatsHandler,
    private val avatarLoader: AvatarLoader,
    private val usersHandler: UsersHandler,
) : RecyclerView.Adapter<SelectedChatsAdapter.ViewHolder>() {

    /**
     * Kept in insertion order. addChat rejects a repeated chatId, so the list holds one entry per
     * chat as long as it changes only through the adapter's methods.
     */
    val chats: MutableList<IChat> = ArrayList()

    var selectionListener: ChatSelectionListener? = null

    private var listener: SelectChatsContract? = null

    fun setListener(listener: SelectChatsContract) {
        this.listener = listener
    }

    /** Appends the chat; a chat already in the strip (same id) is not added twice. */
    fun addChat(chat: IChat) {
        if (chats.any { it.chatId == chat.chatId }) return
        chats.add(chat)
        // The new chat always goes at the end, so after the add its position is size - 1. For
        // example, the third chat is inserted at 2.
        notifyItemInserted(chats.size - 1)
    }

    fun removeChat(chat: IChat) {
        // Matches by chatId rather than by instance, so another IChat object for the same chat
        // still removes the row.
        val index = chats.indexOfFirst { it.chatId == chat.chatId }
        // A chat not in the strip is ignored, with no notification.
        if (index < 0) return
        chats.removeAt(index)
        // The index found before removeAt is the position the RecyclerView still shows for that
        // row.
        notifyItemRemoved(index)
    }

    fun clear() {
        chats.clear()
        // Every position is gone at once, so single-item notifications would not fit.
        notifyDataSetChanged()
    }

    /**
     * A position outside 0 until size throws IndexOutOfBoundsException.
     */
    fun get(position: Int): IChat = chats[position]

    override fun getItemCount(): Int = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_selected_chat, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chat = chats[position]
        avatarLoader.bindChatAvatar(usersHandler, chat, holder.avatar, AvatarView.AvatarSize.MEDIUM)
        holder.title.text = chat.title
        // The click lambdas capture the chat, not the position, so a tap reports the chat bound to
        // this holder. Both listeners are read at tap time, so a listener set after binding still
        // hears the tap.
        holder.itemView.setOnClickListener { selectionListener?.onChatSelected(chat) }
        // The remove button only reports the tap. The row stays until removeChat is called.
        holder.remove.setOnClickListener { listener?.onChatRemoved(chat) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: AvatarView = view.findViewById(R.id.chat_avatar)
        val title: TextView = view.findViewById(R.id.chat_title)
        val remove: TextView = view.findViewById(R.id.remove_chat)
    }
}
