/*
 * Hands the router, view model and goBack to collectEvents, which collects the view model's
 * events: a ChatStartedEvent without a throwable opens the chat through MainActivity and then
 * calls goBack, and a CloseEvent only calls goBack.
 */
package com.melronix.inbox.presentation.onetoone.router;

import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine OneToOneChatRouter.init launches: collects the view model's events for the router
 * (OneToOneChatRouterInit1.kt), called in tail position with the coroutine's continuation.
 */
final class OneToOneChatRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OneToOneChatViewModel viewModel;
    private final OneToOneChatRouter router;
    private final Function0 goBack;

    OneToOneChatRouter$init$1(OneToOneChatViewModel viewModel, OneToOneChatRouter router, Function0 goBack, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.goBack = goBack;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // collectEvents is a suspend extension on the router, so router comes first and the
        // continuation last; the scope parameter is unused.
        return OneToOneChatRouterInit1Kt.collectEvents(router, viewModel, goBack, continuation);
    }
}
