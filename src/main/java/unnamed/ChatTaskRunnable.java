package unnamed;

import com.melronix.messenger.chat.ChatFragment;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Main-thread step of ChatFragment's read receipts (label 19, built by DispatchRunnable6 case 17 with arg = the
 * fragment, arg1 = the chat id, arg2 = the readers as ChatMemberInfo): hands them to the chat list as a
 * ChatListUpdate on the fragment's ListUpdateBus, as ChatFragmentUpdateListener.didAddMessages does for new messages.
 */
public final class ChatTaskRunnable implements Runnable {
    public final int label;
    public Object arg;
    public Object arg1;
    public Object arg2;

    public ChatTaskRunnable(int label) {
        this.label = label;
    }

    @Override
    public final void run() {
        ChatFragment fragment = (ChatFragment) this.arg;
        ChatListUpdate update = new ChatListUpdate((String) this.arg1, (List) this.arg2);
        ((MutableSharedFlow) fragment.listUpdateBus.flow).tryEmit(update);
    }
}
