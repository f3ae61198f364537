/*
 * Holds a chat screen's collaborators in public fields that callers assign directly; init starts
 * one coroutine on the view model's scope, under the dispatcher field, running ChatRouter$init$1
 * with the view model and this router.
 */
package com.melronix.chat.presentation.router;

import com.melronix.chat.presentation.viewmodel.ChatViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.Dependencies;
import unnamed.IntentLauncher;
import unnamed.NavigationController;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ChatRouter {
    public CoroutineContext dispatcher;
    public NavigationController navigationController;
    public IntentLauncher viewStateHolder;
    public IntentLauncher chatStore;
    public IntentLauncher sendQueue;
    public IntentLauncher typingIndicator;
    public IntentLauncher attachmentLoader;
    public IntentLauncher notificationDispatcher;
    public IntentLauncher presenceTracker;
    public NavigationController errorReporter;
    public Dependencies lifecycleObserver;

    public final void init(CoroutineScope viewModelScope, ChatViewModel viewModel) {
        // dispatcher is read here, so it must be assigned before init; the returned Job is
        // dropped, leaving cancellation to viewModelScope.
        BuildersKt.launch(viewModelScope, this.dispatcher, CoroutineStart.DEFAULT, new
                ChatRouter$init$1(viewModel, this, null));
    }
}
