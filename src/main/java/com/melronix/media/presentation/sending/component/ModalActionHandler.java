/*
 * Handles the buttons of several bottom-sheet modals, with actionType choosing which one. Each
 * branch launches a coroutine in the stored scope, built from the sheet state, and attaches a
 * HideCompletion holding the sheet state and onResult to run when the job ends. The branches
 * differ in the coroutine block they launch, the HideCompletion variant they use, and whether a
 * result is reported first.
 */
package com.melronix.media.presentation.sending.component;

import androidx.compose.material3.SheetState;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.DiscardEvent;
import unnamed.HideCompletion;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ModalActionHandler implements Function0 {
    public Function1 onResult;
    public CoroutineScope coroutineScope;
    public SheetState sheetState;
    /**
     * Set once in the constructor; values 0, 1 and 2 pick their own cases, and any other value
     * falls to the default case.
     */
    public final int actionType;

    public ModalActionHandler(int actionType) {
        this.actionType = actionType;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = this.actionType;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Case 0 reports nothing immediately; onResult is handed only to the completion,
                // variant 1.
                CoroutineScope coroutineContextProvider = this.coroutineScope;
                SheetState nVar = this.sheetState;
                Function1 callback3 = this.onResult;
                Job job = BuildersKt.launch(coroutineContextProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscardChangesModalKt$DiscardChangesModal$2$1$2$1$1(nVar, null));
                HideCompletion completion = new HideCompletion(1);
                completion.sheetState = nVar;
                completion.onResult = callback3;
                VarHandle.storeStoreFence();
                job.invokeOnCompletion(completion);
                break;
            }
            case 1: {
                Function1 callback3 = this.onResult;
                CoroutineScope coroutineContextProvider = this.coroutineScope;
                SheetState nVar = this.sheetState;
                // Only case 1 calls onResult right away, with DiscardEvent, before launching; its
                // completion uses variant 3.
                callback3.invoke(DiscardEvent.INSTANCE);
                Job job = BuildersKt.launch(coroutineContextProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscardFilesModalKt$DiscardFilesModal$2$1$1$1$1(nVar, null));
                HideCompletion completion = new HideCompletion(3);
                completion.sheetState = nVar;
                completion.onResult = callback3;
                VarHandle.storeStoreFence();
                job.invokeOnCompletion(completion);
                break;
            }
            case 2: {
                // Case 2 reports nothing immediately and uses completion variant 2.
                CoroutineScope coroutineContextProvider = this.coroutineScope;
                SheetState nVar = this.sheetState;
                Function1 callback3 = this.onResult;
                Job job = BuildersKt.launch(coroutineContextProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscardFilesModalKt$DiscardFilesModal$2$1$2$1$1(nVar, null));
                HideCompletion completion = new HideCompletion(2);
                completion.sheetState = nVar;
                completion.onResult = callback3;
                VarHandle.storeStoreFence();
                job.invokeOnCompletion(completion);
                break;
            }
            default: {
                // The default case, for any value other than 0-2, uses completion variant 5.
                CoroutineScope coroutineContextProvider = this.coroutineScope;
                SheetState nVar = this.sheetState;
                Function1 callback3 = this.onResult;
                Job job = BuildersKt.launch(coroutineContextProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoFacesModalKt$NoFacesModal$2$1$1$1$1(nVar, null));
                HideCompletion completion = new HideCompletion(5);
                completion.sheetState = nVar;
                completion.onResult = callback3;
                VarHandle.storeStoreFence();
                job.invokeOnCompletion(completion);
                break;
            }
        }
        return unit2;
    }
}
