/*
 * Runnable that hands a chat list to a load callback through ChatsHandler; callback and chats are
 * set as fields after construction and must be set before run.
 */
package unnamed;

import com.melronix.core.ChatsHandler;

import java.util.List;

public final class ChatsLoadTask implements Runnable {
    public ChatsHandler.ILoadChatsCallback callback;
    public List chats;
    public final int variant;

    public ChatsLoadTask(final int i) {
        this.variant = i;
    }

    @Override
    public final void run() {
        // Variant 0 goes to notifyChatsDidLoad; every other value, negatives included, goes to
        // notifyChatsLoaded.
        switch (this.variant) {
            case 0:
                ChatsHandler.notifyChatsDidLoad(callback, chats);
                break;
            default:
                ChatsHandler.notifyChatsLoaded(callback, chats);
                break;
        }
    }
}
