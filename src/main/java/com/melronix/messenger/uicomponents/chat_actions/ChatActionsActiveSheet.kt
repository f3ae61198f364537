/*
 * Shows a bottom sheet of actions for one chat (read state, pin, favourite, mute, archive, leave,
 * close) and passes taps to ChatActionsViewModel. Before the view is created, the caller sets
 * navigator, chat and position. onCreateView copies chat and position into the view model, builds
 * a ChatActionsState and posts it to viewModel.actions; that observer relabels and shows or hides
 * the rows. Each row tap calls a view model handler, and any actionEvent value stores the id and
 * dismisses the sheet.
 */
package com.melronix.messenger.uicomponents.chat_actions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melronix.core.entities.IChat
import com.melronix.core.utils.observe
import com.melronix.messenger.R
import com.melronix.messenger.databinding.LayoutChatActionsBinding
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.twandroid.Melronix
import unnamed.AvatarLoader
import unnamed.BaseBindingBottomSheet
import unnamed.BaseSheetDialog
import unnamed.ChatActionsState
import unnamed.ChatListFragment

class ChatActionsActiveSheet : BaseBindingBottomSheet<LayoutChatActionsBinding>() {

    companion object {}

    /**
     * Read only inside the row click lambdas, so it must be assigned before the first tap, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: ChatListFragment
    /**
     * If still null when the view is created, onCreateView skips setting the view model's chat,
     * the state, title, avatar and every click listener.
     */
    @JvmField
    var chat: IChat? = null
    /** The chat's list position, set by ChatListFragment with chat. */
    @JvmField
    var position: Int = 0
    private var pendingActionId: Int? = null

    /**
     * Scoped to this sheet by the fragment-ktx viewModels() delegate.
     */
    private val viewModel: ChatActionsViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater) -> LayoutChatActionsBinding = LayoutChatActionsBinding::inflate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base sheet to create a BaseSheetDialog; any other dialog type
        // throws ClassCastException here.
        return (super.onCreateDialog(savedInstanceState) as BaseSheetDialog).apply {
            // expand() is called from the show listener, so it runs only once the dialog is on
            // screen.
            setOnShowListener { dialogInterface ->
                (dialogInterface as BaseSheetDialog).expand()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created by the base class here, so binding must not be touched before
        // this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Keeps only the most recent action id. Each new event replaces the previous one; a
        // tapped action closes the sheet.
        observe(viewModel.actionEvent) {
            pendingActionId = it
            dismiss()
        }
        // Each row says what it does to the chat as it is now.
        observe(viewModel.actions) { state ->
            binding.vwMarkUnread.setText(if (state.isUnread) R.string.chat_settings_mark_as_read else R.string.chat_settings_mark_as_unread)
            // isPinned and isFavourite are nullable; null counts as not set, so the row reads
            // "pin" or "favourite".
            binding.vwPin.setText(if (state.isPinned == true) R.string.chat_action_unpin else R.string.chat_action_pin)
            binding.vwFavourite.setText(if (state.isFavourite == true) R.string.chat_action_unfavourite else R.string.chat_action_favourite)
            binding.vwMute.setText(if (state.isMuted) R.string.unmute else R.string.mute)
            binding.vwArchive.setText(if (state.isArchived) R.string.unarchive else R.string.archive)
            binding.vwLeaveChat.setText(R.string.leave_chat)
            // The leave row is GONE unless the state allows leaving.
            binding.vwLeaveChat.visibility = if (state.showBottomAction) View.VISIBLE else View.GONE
            binding.vwCloseChat.setText(if (state.isClosed) R.string.reopen_chat else R.string.close_chat)
            binding.vwCloseChat.visibility = if (state.canClose) View.VISIBLE else View.GONE
        }
        chat?.let { chat ->
            viewModel.chat = chat
            viewModel.position = position
            // An archived chat gets null for pinned and favourite. Example: an archived chat that
            // is also pinned still shows "pin".
            if (viewModel.chat?.isUserArchived() == true) {
                viewModel.actions.setValue(
                    ChatActionsState(
                        viewModel.isUnread(),
                        null,
                        null,
                        viewModel.chat?.isUserArchived() ?: false,
                        viewModel.chat?.isMuted() ?: false,
                        viewModel.chat?.isClosed() ?: false,
                        viewModel.canLeaveConversation(),
                        viewModel.canCloseChats()
                    )
                )
            } else {
                // A chat that is not archived takes pinned and favourite from the chat itself.
                viewModel.actions.setValue(
                    ChatActionsState(
                        viewModel.isUnread(),
                        viewModel.chat?.getPinned(),
                        viewModel.chat?.getFavourite(),
                        viewModel.chat?.isUserArchived() ?: false,
                        viewModel.chat?.isMuted() ?: false,
                        viewModel.chat?.isClosed() ?: false,
                        viewModel.canLeaveConversation(),
                        viewModel.canCloseChats()
                    )
                )
            }

            Melronix.getInstance().appExecutors
            // Loads the chat's avatar at MEDIUM size into the header.
            AvatarLoader.loadChatAvatar(
                chat,
                binding.tvChatAvatar,
                AvatarView.AvatarSize.MEDIUM,
                null
            )

            binding.tvChatName.text = chat.getTitle()
            // Each listener captures the non-null local chat and reads navigator only when the row
            // is tapped.
            binding.vwMarkUnread.setOnClickListener { viewModel.onMarkUnreadClicked(chat, navigator) }
            binding.vwPin.setOnClickListener { viewModel.onPinClicked(chat, navigator) }
            binding.vwFavourite.setOnClickListener { viewModel.onFavouriteClicked(chat, navigator) }
            binding.vwMute.setOnClickListener { viewModel.onMuteClicked(chat, navigator) }
            binding.vwArchive.setOnClickListener { viewModel.onArchiveClicked(chat, navigator) }
            binding.vwLeaveChat.setOnClickListener { viewModel.onLeaveChatClicked(chat, navigator) }
            binding.vwCloseChat.setOnClickListener { viewModel.onCloseChatClicked(chat, navigator) }
        }
        return view
    }
}
