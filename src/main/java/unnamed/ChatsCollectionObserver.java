package unnamed;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.twandroid.Melronix;

import java.util.Set;

/**
 * Watches the chats while a screen shows one chat (BaseActivity.setPendingAccessCode takes its id):
 * once the chats have updated and that chat is gone, the screen closes.
 */
public final class ChatsCollectionObserver implements com.melronix.core.ChatsHandler.IChatsCollectionListener {
    public BaseActivity activity;

    @Override
    public final void chatsCollectionWillRefresh() {
    }

    @Override
    public final void chatsCollectionDidUpdate(Set<String> chatIds) {
        String chatId = this.activity.pendingAccessCode;
        if (chatId != null && Melronix.getInstance().getChatsHandler().getChat(chatId) == null) {
            this.activity.runOnUiThread(this.activity::finish);
        }
    }

    @Override
    public final void chatsUpdateDidFail(IBackend.GenericNetFailureReason reason) {
    }
}
