/*
 * Holds injected providers and the current chat, and offers a flow that reports whether a chat
 * with a given id exists. Each getter calls get() on its provider every time and casts the result,
 * so nothing is cached here.
 */
package com.melronix.chat.data.chatmembers.datasource;

import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.Application;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ChatMembersCompanion;
import unnamed.DependencyProvider;

public final class ChatMembersDataSource {

    public static final ChatMembersCompanion Companion = new ChatMembersCompanion();
    public Application application;
    public DependencyProvider membersProvider;
    public DependencyProvider usersHandlerProvider;
    public DependencyProvider chatsHandlerProvider;
    public DependencyProvider chatsProvider;
    public IChat chat;

    public final ChatsHandler getChatsHandler() {
        return (ChatsHandler)chatsHandlerProvider.get();
    }

    public final UsersHandler getUsersHandler() {
        return (UsersHandler)usersHandlerProvider.get();
    }

    /**
     * callbackFlow is cold, so the producer block gets this instance and the id but runs only when
     * a collector subscribes.
     */
    public final Flow observeChatExists(String chatId) {
        return FlowKt.callbackFlow(new ChatMembersDataSource$observeChatExists$1(this, chatId, null));
    }
}
