/*
 * Finishes as soon as it is launched: it only calls router.init with the screen's remembered
 * scope, view model and back callback, then returns Unit without suspending.
 */
package com.melronix.inbox.presentation.onetoone.components;

import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body of the one-to-one screen's router effect: starts the router on the screen's scope.
 */
final class OneToOneScreenKt$OneToOneScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OneToOneChatRouter router;
    private final CoroutineScope coroutineScope;
    private final OneToOneChatViewModel viewModel;
    private final Function0 goBack;

    /**
     * The continuation argument is dropped, since nothing here suspends.
     */
    OneToOneScreenKt$OneToOneScreen$2$1(OneToOneChatRouter router, CoroutineScope coroutineScope, OneToOneChatViewModel viewModel, Function0 goBack, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.goBack = goBack;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The stored coroutineScope is passed instead of the effect's own scope parameter, so
        // whatever init launches there is bound to that scope's lifetime rather than to this
        // effect.
        router.init(coroutineScope, viewModel, goBack);
        return Unit.INSTANCE;
    }
}
