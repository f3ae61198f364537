/*
 * Turns a DiscardChangesType chosen in a modal into a result for the onResult callback. Depending
 * on the type, it first runs the discard or dismiss action. It then launches a coroutine built
 * from the sheet state and attaches a HideCompletion, holding the sheet state and callback, to run
 * when that job ends.
 */
package com.melronix.media.presentation.sending.component;

import androidx.compose.material3.SheetState;

import com.melronix.media.presentation.sending.model.DiscardChangesType;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ContinueEvent;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.DiscardChanges;
import unnamed.DiscardEvent;
import unnamed.Failures;
import unnamed.HideCompletion;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DiscardChangesModalHandler implements Function0 {
    public DiscardChangesType discardType;
    public CoroutineScope coroutineScope;
    public Function0 onDiscard;
    public Function0 onDismiss;
    public Function1 onResult;
    public SheetState sheetState;

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        DiscardChangesType discardChangesType = this.discardType;
        CoroutineScope coroutineContextProvider = this.coroutineScope;
        Function0 discardAction = this.onDiscard;
        Function0 dismissAction = this.onDismiss;
        Function1 callback3 = this.onResult;
        SheetState nVar = this.sheetState;
        // Ordinals 0-3 wrap the type in a DiscardChanges result, ordinal 4 yields DiscardEvent and
        // ordinal 5 yields ContinueEvent.
        int ordinal = discardChangesType.ordinal();
        Object result;
        if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    // Any other ordinal returns null here, so neither the callback nor the
                    // coroutine runs.
                    Failures.noBranch();
                    return null;
                }
                result = ContinueEvent.INSTANCE;
            } else {
                result = DiscardEvent.INSTANCE;
            }
        } else {
            // The first four types report themselves as the result
            DiscardChanges modalAction = new DiscardChanges();
            modalAction.type = discardChangesType;
            VarHandle.storeStoreFence();
            int typeOrdinal = discardChangesType.ordinal();
            if (typeOrdinal != 0) {
                // Only ordinal 0 runs onDiscard and only ordinal 3 runs onDismiss; ordinals 1 and
                // 2 just report the result.
                if (typeOrdinal == 3) {
                    dismissAction.invoke();
                }
            } else {
                discardAction.invoke();
            }
            result = modalAction;
        }
        // The result is delivered before the coroutine is launched, so the callback sees it even
        // if the job later fails or is cancelled.
        callback3.invoke(result);
        Job job = BuildersKt.launch(coroutineContextProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscardChangesModalKt$DiscardChangesModal$2$1$1$1$3(nVar, null));
        HideCompletion completion = new HideCompletion(0);
        completion.sheetState = nVar;
        completion.onResult = callback3;
        VarHandle.storeStoreFence();
        job.invokeOnCompletion(completion);
        return Unit.INSTANCE;
    }
}
