/*
 * Callback for a chat holder in the forward list. It launches a coroutine with the avatar loader,
 * users handler, selection and avatar view, then returns a new ToolbarRequest bound to the same
 * scope. Its argument is unused.
 */
package com.melronix.messenger.inbox.forward;

import com.melronix.core.UsersHandler;
import com.melronix.messenger.uicomponents.AvatarView;

import java.lang.invoke.VarHandle;

import unnamed.AvatarLoader;
import kotlin.jvm.functions.Function1;
import unnamed.ChatSelection;
import unnamed.CoroutineContextProvider;
import kotlinx.coroutines.BuildersKt;
import unnamed.ToolbarRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ForwardChatHolderCallback implements Function1 {
    public CoroutineContextProvider scope;
    public AvatarLoader item;
    public UsersHandler usersHandler;
    public ChatSelection selection;
    public AvatarView avatarView;

    @Override
    public final Object invoke(Object p) {
        CoroutineContextProvider scope = this.scope;
        AvatarLoader item = this.item;
        UsersHandler usersHandler = this.usersHandler;
        ChatSelection selection = this.selection;
        AvatarView avatarView = this.avatarView;

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForwardListContentKt$ChatHolder$1$1$1$1(item, usersHandler, selection, avatarView, null));

        ToolbarRequest request = new ToolbarRequest(12);
        request.scope = scope;
        // The store-store fence keeps the earlier field stores ahead of any later store, such as
        // publishing the returned request, so a thread that sees the request also sees its scope.
        VarHandle.storeStoreFence();
        return request;
    }
}
