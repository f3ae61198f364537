package com.melronix.chat.presentation.chatselection.components;

import androidx.compose.material3.SheetState;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ErrorHandlerLambda;
import unnamed.HideCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.SessionStateObserver;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SelectChatBottomSheetDismiss implements Function0 {

    public HideCallback onHide;
    public CoroutineScope scope;
    public Function0 onDismiss;
    public SheetState sheetState;

    @Override
    public final Object invoke() {
        // Stops onHide first so nothing is left waiting while the sheet closes.
        if (onHide != null) {
            ((SessionStateObserver) onHide).stop();
        }

        // Hides the sheet in a coroutine; onDismiss runs from the completion handler, only after
        // the hide job completes.
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectChatBottomSheetKt$SelectChatBottomSheet$1$1$1(sheetState, null));
        ErrorHandlerLambda completionHandler = new ErrorHandlerLambda(7);
        completionHandler.sheetState = sheetState;
        completionHandler.onDismiss = onDismiss;
        // Publishes the handler's fields before the job can run it on another thread.
        VarHandle.storeStoreFence();
        job.u(completionHandler);
        return Unit.INSTANCE;
    }

}
