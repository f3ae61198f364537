/*
 * Runs when the about screen's effect launches: it passes the effect's own scope and the view
 * model to router.init and returns Unit without suspending.
 */
package com.melronix.lists.presentation.about.component;

import com.melronix.lists.presentation.about.router.AboutRouter;
import com.melronix.lists.presentation.about.viewmodel.AboutViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The about screen's launched effect: wires the router to the view model in the effect's scope.
 */
final class AboutScreenKt$AboutScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AboutRouter router;
    private final AboutViewModel viewModel;

    /**
     * The continuation comes first here and is not stored.
     */
    AboutScreenKt$AboutScreen$1$1(Continuation continuation, AboutRouter router, AboutViewModel viewModel) {
        this.router = router;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Because this is the effect's scope, anything init launches in it is cancelled along with
        // the effect.
        router.init(scope, viewModel);
        return Unit.INSTANCE;
    }
}
