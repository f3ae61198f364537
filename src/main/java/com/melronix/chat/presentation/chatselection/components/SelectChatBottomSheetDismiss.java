package com.melronix.chat.presentation.chatselection.components;

import androidx.compose.material3.n;

import java.lang.invoke.VarHandle;

import unnamed.CoroutineLauncher;
import unnamed.DialogState;
import unnamed.ErrorHandlerLambda;
import unnamed.HideCallback;
import unnamed.NoArgFunction;
import unnamed.SessionStateObserver;
import unnamed.Unit2;

public final class SelectChatBottomSheetDismiss implements NoArgFunction {

    public HideCallback onHide;
    public DialogState scope;
    public NoArgFunction onDismiss;
    public n sheetState;

    @Override
    public final Object invoke() {
        // Stops onHide first so nothing is left waiting while the sheet closes.
        if (onHide != null) {
            ((SessionStateObserver) onHide).stop();
        }

        // Hides the sheet in a coroutine; onDismiss runs from the completion handler, only after
        // the hide job completes.
        kotlinx.coroutines.c job = CoroutineLauncher.launch(scope, null, null,
                new SelectChatBottomSheetKt$SelectChatBottomSheet$1$1$1(sheetState, null), 3);
        ErrorHandlerLambda completionHandler = new ErrorHandlerLambda(7);
        completionHandler.sheetState = sheetState;
        completionHandler.onDismiss = onDismiss;
        // Publishes the handler's fields before the job can run it on another thread.
        VarHandle.storeStoreFence();
        job.u(completionHandler);
        return Unit2.INSTANCE;
    }

}
