/*
 * Carries the arguments of one mark-chat-as-read request and, when run, passes them unchanged to
 * ChatsHandler.runMarkChatAsReadWithCheck, so the call can run later on anything that takes a
 * Runnable; fields must be set first.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;

public final class MarkChatAsReadTask implements Runnable {
    public ChatsHandler chatsHandler;
    public boolean read;
    public boolean notifyServer;
    public IBackend.IMarkChatAsReadCallback callback;
    public String chatId;

    @Override
    public final void run()
    {
        ChatsHandler.runMarkChatAsReadWithCheck(chatsHandler, read, notifyServer, callback, chatId);
    }
}
