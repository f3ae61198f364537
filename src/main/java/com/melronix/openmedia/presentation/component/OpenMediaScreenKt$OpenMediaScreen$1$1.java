/*
 * Effect body that gives the media screen's router what it needs: the router receives the scope
 * captured at construction and the view model, and the effect finishes as soon as that call
 * returns.
 */
package com.melronix.openmedia.presentation.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.openmedia.presentation.router.OpenMediaRouter;
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;

/**
 * The media screen's router effect: starts the router on the remembered scope (as OpenMediaScreenInit.kt does).
 */
final class OpenMediaScreenKt$OpenMediaScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OpenMediaRouter router;
    private final CoroutineScope coroutineScope;
    private final OpenMediaViewModel viewModel;

    OpenMediaScreenKt$OpenMediaScreen$1$1(OpenMediaRouter router, CoroutineScope coroutineScope, OpenMediaViewModel viewModel, Continuation continuation) {
        this.router = router;
        // This captured scope, not the scope the effect runs in, is the one handed to the router.
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        router.initialize(coroutineScope, viewModel);
        return Unit.INSTANCE;
    }
}
