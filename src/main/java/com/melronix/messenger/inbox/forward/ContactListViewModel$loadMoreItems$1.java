/*
 * Packages a single ForwardListViewModel.loadMoreItems call as a launchable coroutine body; create
 * rebinds a new instance to the same view model with the caller's completion, invoke builds that
 * instance and starts it with Unit, and invokeSuspend runs the call on its first step and finishes
 * on the next.
 */
package com.melronix.messenger.inbox.forward;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the forward screen launches in the view model's scope: runs
 * ForwardListViewModel.loadMoreItems.
 */
public final class ContactListViewModel$loadMoreItems$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ForwardListViewModel viewModel;
    /**
     * 0 until loadMoreItems has been called, 1 afterwards; this decides which branch invokeSuspend
     * takes.
     */
    private int label;

    public ContactListViewModel$loadMoreItems$1(ForwardListViewModel viewModel, Continuation<? super ContactListViewModel$loadMoreItems$1> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ContactListViewModel$loadMoreItems$1(viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ContactListViewModel$loadMoreItems$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Advanced before calling so that, if loadMoreItems suspends, the later resume only
            // checks the result instead of loading again.
            label = 1;
            Object outcome = viewModel.loadMoreItems(this);
            // A suspended call hands the marker back up, and this coroutine is resumed later
            // through invokeSuspend.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
