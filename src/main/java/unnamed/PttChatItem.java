/*
 * A list item for one chat with an avatar, a title and a record-audio button, inflated from
 * item_ptt_chat. createViewHolder finds the three views. bindViewHolder fills them, stores the
 * holder and attaches a new touch listener owned by this item. updateSendingEnabled stores the
 * flag and applies it to the last bound holder, if there is one. Items are equal when their chats
 * have the same chat id, and hashCode follows the same id.
 */
package unnamed;

import android.view.View;

import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedTextView;
import com.melronix.twandroid.Melronix;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public final class PttChatItem extends AbstractFlexibleItem<FlexibleViewHolder> {
   public AvatarLoader avatarLoader;
   public IChat chat;
   public MainActivity listener;
   public UsersHandler usersHandler;
   /**
    * The last bound holder, null until the first bind; updateSendingEnabled only touches views
    * through it.
    */
   public PttChatViewHolder holder;
   /**
    * Kept even when no holder exists yet, so the next bind applies it.
    */
   public boolean sendingEnabled;

   public PttChatItem(IChat chat, AvatarLoader avatarLoader, UsersHandler usersHandler, boolean sendingEnabled) {
      this.chat = chat;
      this.avatarLoader = avatarLoader;
      this.usersHandler = usersHandler;
      this.sendingEnabled = sendingEnabled;
   }

   @Override
   public final void bindViewHolder(FlexibleAdapter adapter, FlexibleViewHolder viewHolder, int position, List payloads) {
      PttChatViewHolder holder1 = (PttChatViewHolder)viewHolder;
      this.holder = holder1;
      this.avatarLoader.bindChatAvatar(this.usersHandler, this.chat, holder1.chatPhoto, AvatarView.AvatarSize.BIG);
      holder1.selectedChatTitle.setText(this.chat.getTitle());
      View recordAudioButton = holder1.recordAudioButton;
      // A new listener is created on every bind, with this item as its owner.
      TouchDispatcher touchListener = new TouchDispatcher(9);
      touchListener.setOwner(this);
      recordAudioButton.setOnTouchListener(touchListener);
      // Reapplies the stored flag so the freshly bound button matches it.
      this.updateSendingEnabled(this.sendingEnabled);
   }

   @Override
   public final FlexibleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
      PttChatViewHolder viewHolder = new PttChatViewHolder(view, adapter);
      View chatPhoto = view.findViewById(R.id.chat_photo);
      viewHolder.chatPhoto = (AvatarView)chatPhoto;
      View recordAudioButton = view.findViewById(R.id.record_audio_button);
      viewHolder.recordAudioButton = recordAudioButton;
      View selectedChat = view.findViewById(R.id.ptt_selected_chat);
      viewHolder.selectedChatTitle = (ThemedTextView)selectedChat;
      return viewHolder;
   }

   @Override
   public final int getLayoutRes() {
      return R.layout.item_ptt_chat;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof PttChatItem) {
         return this.chat.getChatId().equals(((PttChatItem)other).chat.getChatId());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.chat.getChatId().hashCode();
   }

   public final void updateSendingEnabled(boolean enabled) {
      IChat chat = this.chat;
      this.sendingEnabled = enabled;
      PttChatViewHolder holder = this.holder;
      // When true, the button is enabled only if the chat allows sending or the current user is
      // its admin: with allowSending false and the user an admin it is enabled. When false, the
      // button is always disabled. With no holder or no button, only the field changes.
      if(enabled) {
         if(holder != null) {
            View recordAudioButton = holder.recordAudioButton;
            if(recordAudioButton != null) {
               recordAudioButton.setEnabled(chat.getAllowSending() || chat.isAdmin(Melronix.getThisUser()));
               return;
            }
         }
      } else if(holder != null) {
         View recordAudioButton = holder.recordAudioButton;
         if(recordAudioButton != null) {
            recordAudioButton.setEnabled(false);
         }
      }

   }
}
