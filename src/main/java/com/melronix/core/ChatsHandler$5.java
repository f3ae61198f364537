/*
 * Relays the backend's chat-creation result to the caller. A created chat is stored locally on the
 * disk executor by storeNewChatLocally, which receives the caller's callback, while a failure is
 * posted straight to the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.chat.IChatCreatedResponse;

class ChatsHandler$5 implements IBackend.IChatCreateCallback {
    final ChatsHandler.IChatCreateCallback val$callback;

    final ChatsHandler this$0;

    public ChatsHandler$5(final ChatsHandler handler, final ChatsHandler.IChatCreateCallback callback) {
        this.val$callback = callback;
        this.this$0 = handler;
    }

    @Override
    public void chatCreated(IChatCreatedResponse chatCreatedResponse) {
        ChatsHandler.IChatCreateCallback callback = val$callback;
        // The caller is not notified here on success, because storeNewChatLocally is handed the
        // callback instead.
        ChatsHandler.getAppExecutors(this$0).diskIO().execute(
                () -> this$0.storeNewChatLocally(chatCreatedResponse, callback));
    }

    @Override
    public void chatCreateFailed(IBackend.ChatCreateFailureReason chatCreateFailureReason) {
        ChatsHandler.IChatCreateCallback callback = val$callback;
        ChatsHandler.getAppExecutors(this$0).mainThread().execute(
                () -> callback.chatCreateFailed(chatCreateFailureReason));
    }
}
