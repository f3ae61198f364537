package com.melronix.openmedia.presentation.router;

import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.BackIntent;

/**
 * The coroutine OpenMediaRouter.initialize launches: collects the view model's events (the intents it passes on to
 * the router) until the scope ends. Back closes the viewer. The other passed-on intents (ChatAndGroup,
 * ContentChangeData, DownloadAttachmentIntent, SelectAttachmentIntent) have no routing left in the tree: they are
 * collected and not acted on.
 */
final class OpenMediaRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OpenMediaViewModel viewModel;
    private final OpenMediaRouter router;

    OpenMediaRouter$init$1(OpenMediaViewModel viewModel, OpenMediaRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FlowCollector collector = (event, emitContinuation) -> {
            if (event == BackIntent.INSTANCE) {
                router.navigator.activity.finish();
            }
            return Unit.INSTANCE;
        };
        return viewModel.getEvents().collect(collector, continuation);
    }
}
