package com.melronix.media.presentation.camera.component;

import androidx.compose.material3.n;

import java.lang.invoke.VarHandle;

import unnamed.Callback3;
import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.DismissAction;
import unnamed.NoArgFunction;
import unnamed.Unit2;

/**
 * Dismiss action of the discard dialog: hides the modal, then calls the dismiss callback.
 */
public final class DiscardMultiPhotoDismiss implements NoArgFunction {
    public CoroutineContextProvider scope;
    public n modalState;
    public Callback3 onDismiss;

    @Override
    public final Object invoke() {
        CoroutineContextProvider scope = this.scope;
        n modalState = this.modalState;
        Callback3 onDismiss = this.onDismiss;
        kotlinx.coroutines.c job = CoroutineLauncher.launch(scope, null, null,
                new DiscardMultiPhotoModalKt$DiscardMultiPhotoModal$2$1$2$1$1(modalState, null), 3);

        // Runs once the launched job completes.
        DismissAction da = new DismissAction(4);
        da.modalState = modalState;
        da.onDismiss = onDismiss;
        VarHandle.storeStoreFence();
        // The dismiss follow-up is attached as a completion handler so it runs after the hide
        // coroutine ends.
        job.u(da);
        return Unit2.INSTANCE;
    }
}
