package com.melronix.messenger.inbox.chats;

import com.melronix.core.entities.IChat;

import unnamed.Callback3;
import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.Unit2;

/**
 * Archives a favourite chat and notifies about the pause.
 */
public final class FavouriteArchiveCallback implements Callback3 {
    public IChat chat;
    public CoroutineContextProvider scope;
    public InboxViewModel viewModel;

    @Override
    public final Object invoke(Object p) {
        InboxViewModel viewModel = this.viewModel;
        CoroutineContextProvider scope = this.scope;
        IChat chat = this.chat;

        // The resumed flag is cleared before launching so other observers pause during the
        // archive.
        viewModel.resumed.set(false);
        CoroutineLauncher.launch(scope, null, null, new InboxViewModel$favouriteArchive$1$2$1(chat, viewModel, null), 3);
        InboxViewModel.emitPauseNotification(viewModel);

        return Unit2.INSTANCE;
    }
}
