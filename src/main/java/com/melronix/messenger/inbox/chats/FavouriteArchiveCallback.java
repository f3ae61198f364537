/*
 * Clears the view model's resumed flag, launches the favourite-archive coroutine for the stored
 * chat in the given scope and emits a pause notification. It ignores its argument and returns
 * Unit.
 */
package com.melronix.messenger.inbox.chats;

import com.melronix.core.entities.IChat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CoroutineContextProvider;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FavouriteArchiveCallback implements Function1 {
    public IChat chat;
    public CoroutineContextProvider scope;
    public InboxViewModel viewModel;

    @Override
    public final Object invoke(Object p) {
        InboxViewModel viewModel = this.viewModel;
        CoroutineContextProvider scope = this.scope;
        IChat chat = this.chat;

        // resumed is cleared before the launch, so it is already false when the coroutine starts.
        viewModel.resumed.set(false);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InboxViewModel$favouriteArchive$1$2$1(chat, viewModel, null));
        InboxViewModel.emitPauseNotification(viewModel);

        return Unit.INSTANCE;
    }
}
