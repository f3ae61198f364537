/*
 * Receives the outcome of a chat settings change and updates ChatActivity; chatActivity, chatInfo
 * and muted must be set before either callback runs.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.ChatInfo;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;

public final class ChatSettingsUpdateCallback implements ChatsHandler.IModifyChatSettingsCallback {
   public ChatInfo chatInfo;
   public boolean muted;
   public ChatActivity chatActivity;

   @Override
   public final void chatSettingsChangeError(IBackend.ModifyChatSettingsFailureReason reason) {
      ChatActivity activity = this.chatActivity;
      // A finishing activity is left untouched, on error and on success alike.
      if (activity.isFinishing()) {
         return;
      }

      activity.loadingIndicatorWrapper.setVisibility(View.GONE);
      activity.loadingIndicator.setVisibility(View.GONE);
      Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_LONG).show();
   }

   @Override
   public final void chatSettingsChanged() {
      ChatActivity activity = this.chatActivity;
      if (activity.isFinishing()) {
         return;
      }

      activity.loadingIndicatorWrapper.setVisibility(View.GONE);
      activity.loadingIndicator.setVisibility(View.GONE);
      // On success the new ChatInfo is applied and stored before the chat is reloaded with the
      // muted flag.
      activity.chat.setChatInfo(this.chatInfo);
      activity.chat.store();
      activity.loadChat(activity.chat.getChatId(), false, this.muted);
   }
}
