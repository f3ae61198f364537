/*
 * Runnable that calls one of two static ChatsHandler routines, picked by the task type fixed at
 * construction, on the chatsHandler field.
 */
package unnamed;

import com.melronix.core.ChatsHandler;

public final class ChatsHandlerTask2 implements Runnable {

    public final int taskType;

    public ChatsHandler chatsHandler;

    public ChatsHandlerTask2(int n) {
        taskType = n;
    }

    @Override
    public final void run() {
        // Type 0 posts the unread-count update, and any other value runs the chat update;
        // chatsHandler is passed as set when run executes.
        switch (taskType) {
            case 0:
                ChatsHandler.runPostUnreadCountUpdated(chatsHandler);
                break;

            default:
                ChatsHandler.runUpdateChats(chatsHandler);
                break;
        }
    }
}
