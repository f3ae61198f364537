/*
 * Dismiss handler for the chat selection sheet. It launches a coroutine with the sheet state, then
 * registers a completion handler on that job which holds both the sheet state and onDismiss. That
 * handler runs only once the launched job has ended.
 */
package com.melronix.chat.presentation.chatselection.components;

import androidx.compose.material3.SheetState;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ErrorHandlerLambda;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SelectChatBottomSheetDismiss implements Function0 {

    public SoftwareKeyboardController onHide;
    public CoroutineScope scope;
    public Function0 onDismiss;
    public SheetState sheetState;

    @Override
    public final Object invoke() {
        // Hides the keyboard (onHide) first so nothing is left waiting while the sheet closes.
        if (onHide != null) {
            onHide.hide();
        }

        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectChatSheetLambda(sheetState, null));
        ErrorHandlerLambda completionHandler = new ErrorHandlerLambda(7);
        completionHandler.sheetState = sheetState;
        completionHandler.onDismiss = onDismiss;
        // Orders the two field writes before the handler is registered with the job.
        VarHandle.storeStoreFence();
        // invokeOnCompletion runs the handler once the job completes, whether it finishes
        // normally, fails or is cancelled.
        job.invokeOnCompletion(completionHandler);
        return Unit.INSTANCE;
    }

}
