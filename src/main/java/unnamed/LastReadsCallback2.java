/*
 * When last reads finish loading, passes the list together with the stored chatsHandler, chatId
 * and callback to ChatsHandler.runMarkChatAsReadFetched. Those fields must be set first.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;

import java.util.List;

public final class LastReadsCallback2 implements ChatsHandler.ILastReadsCallback {

    public ChatsHandler chatsHandler;

    public String chatId;

    public IBackend.IMarkChatAsReadCallback callback;

    public LastReadsCallback2() {
    }

    @Override
    public void lastReadsDidLoad(List list) {
        ChatsHandler.runMarkChatAsReadFetched(this.chatsHandler, this.chatId, this.callback, list);
    }
}
