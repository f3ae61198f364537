package com.melronix.chat.presentation.router;

import com.melronix.chat.presentation.viewmodel.ChatViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.d2;
import unnamed.e2;
import unnamed.g5a;
import kotlin.coroutines.CoroutineContext;
import unnamed.w1;
import unnamed.x1;
import kotlinx.coroutines.CoroutineScope;

public final class ChatRouter {
    public CoroutineContext dispatcher;
    public x1 navigateBack;
    public w1 contactAction;
    public e2 mediaAction;
    public w1 locationAction;
    public w1 fileAction;
    public w1 linkAction;
    public d2 forwardAction;
    public w1 groupAction;
    public x1 closeAction;
    public g5a navigationEvents;

    /**
     * The coroutine is launched in the given scope on this router's dispatcher, so it ends when
     * that scope is cancelled.
     */
    public final void init(CoroutineScope viewModelScope, ChatViewModel viewModel) {
        BuildersKt.launch(viewModelScope, this.dispatcher, CoroutineStart.DEFAULT, new
                ChatRouter$init$1(viewModel, this, null));
    }
}
