package com.melronix.media.presentation.camera.component;

import androidx.compose.material3.n;

import java.lang.invoke.VarHandle;

import unnamed.Callback3;
import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.ExtendedMarker;
import unnamed.MultiCaseLambda;
import unnamed.NoArgFunction;
import unnamed.Unit2;

/**
 * Confirm action of the discard dialog: hides the modal in a coroutine and then runs the follow-up
 * once that job finishes.
 */
public final class DiscardMultiPhotoConfirm implements NoArgFunction {
    public CoroutineContextProvider scope;
    public n modalState;
    public ExtendedMarker dismissCallback;
    public Callback3 onConfirm;

    @Override
    public final Object invoke() {
        CoroutineContextProvider scope = this.scope;
        n modalState = this.modalState;
        ExtendedMarker dismissCallback = this.dismissCallback;
        Callback3 onConfirm = this.onConfirm;
        kotlinx.coroutines.c job = CoroutineLauncher.launch(scope, null, null,
                new DiscardMultiPhotoModalKt$DiscardMultiPhotoModal$2$1$1$1$1(modalState, null), 3);

        // Runs once the launched job completes.
        MultiCaseLambda mcl = new MultiCaseLambda(21);
        mcl.captureOne = modalState;
        mcl.captureTwo = dismissCallback;
        mcl.captureThree = onConfirm;
        VarHandle.storeStoreFence();

        // Registering a completion handler means the follow-up runs only after the hide job ends,
        // whether it completed or was cancelled.
        job.u(mcl);
        return Unit2.INSTANCE;
    }
}
