/*
 * Callback that takes the result of a chat action prompt and posts the matching event for one chat
 * to the inbox view model's chats channel; all fields must be filled in before invoke runs. A
 * confirmation posts a pin event only for a pinned chat, an error posts a state event plus a pause
 * notification, and both then reset the chat filter and clear the resumed flag.
 */
package unnamed;

import com.melronix.core.entities.IChat;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatInboxAction implements Function1 {

  public com.melronix.messenger.inbox.chats.InboxViewModel chatListController;

  public boolean isPinned;

  public int position;

  public boolean isMuted;

  public IChat chat;

  @Override
  public final Object invoke(Object p1) {
    boolean pinned = this.isPinned;
    com.melronix.messenger.inbox.chats.InboxViewModel viewModel = this.chatListController;
    EventChannel chatsEvents = viewModel.chatsEvents;
    IChat chat = this.chat;
    int position = this.position;
    boolean muted = this.isMuted;
    ChatActionResult action = (ChatActionResult) p1;
    boolean confirmed = TextUtils2.safeEquals(action, ConfirmAction.INSTANCE);
    Unit result = Unit.INSTANCE;
    // A confirmation for an unpinned chat returns at once, leaving the filter and resumed flag
    // untouched.
    if (confirmed) {
      if (!pinned) {
        return result;
      }
      Objects.requireNonNull(chat);
      ChatPin wrapper = new ChatPin();
      wrapper.chat = chat;
      wrapper.position = position;
      // Orders the writes to the new event before it is handed to the channel.
      VarHandle.storeStoreFence();
      chatsEvents.post(wrapper);
    } else {
      if (!(action instanceof ErrorAction)) {
        Failures.unexpectedBranch();
        return null;
      }
      ChatInboxState11 event = new ChatInboxState11(chat, muted, position);
      chatsEvents.post(event);
      com.melronix.messenger.inbox.chats.InboxViewModel.emitPauseNotification(viewModel);
    }
    viewModel.chatsFilter.reset();
    viewModel.resumed.set(false);
    return result;
  }
}
