/*
 * Registers a chats-collection listener on the data source's ChatsHandler and pushes a Boolean
 * into the producer's channel on each collection update. It then suspends in awaitClose until the
 * channel closes, and at that point the listener is removed. Nothing is sent until the first
 * update arrives.
 */
package com.melronix.chat.data.chatmembers.datasource;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import unnamed.ChannelSends;

/**
 * The producer behind ChatMembersDataSource.observeChatExists: on every chats collection update it
 * sends whether the chat still exists, and it stops listening once the collector goes away.
 */
final class ChatMembersDataSource$observeChatExists$1 implements Function2<ProducerScope<? super Boolean>, Continuation<? super Unit>, Object> {
    private final ChatMembersDataSource dataSource;
    private final String chatId;

    ChatMembersDataSource$observeChatExists$1(ChatMembersDataSource dataSource, String chatId, Continuation continuation) {
        this.dataSource = dataSource;
        this.chatId = chatId;
    }

    @Override
    public Object invoke(ProducerScope<? super Boolean> scope, Continuation<? super Unit> continuation) {
        ChatsHandler chatsHandler = dataSource.getChatsHandler();
        ChatsHandler.IChatsCollectionListener listener = new ChatsHandler.IChatsCollectionListener() {
            // Refresh starts and update failures send nothing, so the last value sent stands until
            // the next successful update.
            @Override
            public void chatsCollectionWillRefresh() {
            }

            @Override
            public void chatsCollectionDidUpdate(Set<String> chatIds) {
                // trySend does not suspend, so the handler's callback is never held up by a slow
                // collector. The id set passed in is not consulted; the chat is looked up afresh
                // on each update.
                ChannelSends.trySend(scope, chatsHandler.getChat(chatId) != null);
            }

            @Override
            public void chatsUpdateDidFail(IBackend.GenericNetFailureReason reason) {
            }
        };
        chatsHandler.addChatsCollectionListener(listener);
        return ProduceKt.awaitClose(scope, () -> {
            // Removing the listener here stops later updates from being sent into a channel that
            // is already closed.
            chatsHandler.removeChatsCollectionListener(listener);
            return Unit.INSTANCE;
        }, continuation);
    }
}
