package com.melronix.media.presentation.sending.component;

import androidx.compose.material3.n;

import com.melronix.media.presentation.sending.model.DiscardChangesType;

import java.lang.invoke.VarHandle;

import unnamed.Callback3;
import unnamed.ContinueEvent;
import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.DiscardChanges;
import unnamed.DiscardEvent;
import unnamed.Failures;
import unnamed.HideCompletion;
import unnamed.NoArgFunction;
import unnamed.Unit2;

/**
 * Click handler of the discard-changes sheet. It reports a result, runs the discard or dismiss
 * action where one applies, then hides the sheet.
 */
public final class DiscardChangesModalHandler implements NoArgFunction {
    public DiscardChangesType discardType;
    public CoroutineContextProvider coroutineScope;
    public NoArgFunction onDiscard;
    public NoArgFunction onDismiss;
    public Callback3 onResult;
    public n sheetState;

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        DiscardChangesType discardChangesType = this.discardType;
        CoroutineContextProvider coroutineContextProvider = this.coroutineScope;
        NoArgFunction discardAction = this.onDiscard;
        NoArgFunction dismissAction = this.onDismiss;
        Callback3 callback3 = this.onResult;
        n nVar = this.sheetState;
        int ordinal = discardChangesType.ordinal();
        Object result;
        // Ordinals 0 to 3 report a DiscardChanges that wraps the type, 4 reports DiscardEvent, 5
        // reports ContinueEvent, and any other ordinal goes to the no-branch failure.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 5) {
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
            // Only ordinal 0 runs onDiscard and only ordinal 3 runs onDismiss; ordinals 1 and 2
            // only report the result.
            if (typeOrdinal != 0) {
                if (typeOrdinal == 3) {
                    dismissAction.invoke();
                }
            } else {
                discardAction.invoke();
            }
            result = modalAction;
        }
        // The result is reported before the sheet starts hiding, and the completion handler runs
        // once the hide job ends.
        callback3.invoke(result);
        kotlinx.coroutines.c job = CoroutineLauncher.launch(coroutineContextProvider, null, null, new DiscardChangesModalKt$DiscardChangesModal$2$1$1$1$3(nVar, null), 3);
        HideCompletion completion = new HideCompletion(0);
        completion.sheetState = nVar;
        completion.onResult = callback3;
        VarHandle.storeStoreFence();
        job.u(completion);
        return Unit2.INSTANCE;
    }
}
