package com.melronix.messenger.uicomponents.workspace;

import com.melronix.messenger.chat.chatscreen.ChatActivityViewModel;

/**
 * Binds the reply image loader of a [WorkspaceView] to the chat view model.
 */
public abstract class WorkspaceBindings {

    public static final void bindReplyImageLoader(
        WorkspaceView view,
        ChatActivityViewModel chatViewModel,
        String chatId
    ) {
        // The loader captures the view model and chat id at bind time.
        view.setReplyImageLoader(new ReplyImageLoaderLambda(chatViewModel, chatId));
    }
}
