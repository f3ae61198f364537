/*
 * When invoked, launches a coroutine on the scope that runs a block on the sheet state. Once that
 * job completes, it runs a MultiCaseLambda built with 21 that holds the sheet state, the dismiss
 * callback and onConfirm.
 */
package com.melronix.media.presentation.camera.component;

import androidx.compose.material3.SheetState;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.ExtendedMarker;
import unnamed.MultiCaseLambda;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DiscardMultiPhotoConfirm implements Function0 {
    public CoroutineScope scope;
    public SheetState modalState;
    public ExtendedMarker dismissCallback;
    public Function1 onConfirm;

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        SheetState modalState = this.modalState;
        ExtendedMarker dismissCallback = this.dismissCallback;
        Function1 onConfirm = this.onConfirm;
        // CoroutineStart.DEFAULT schedules the block right away, and no extra context is added
        // beyond the scope's own.
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscardMultiPhotoModalKt$DiscardMultiPhotoModal$2$1$1$1$1(modalState, null));

        // Runs once the launched job completes.
        MultiCaseLambda mcl = new MultiCaseLambda(21);
        mcl.captureOne = modalState;
        mcl.captureTwo = dismissCallback;
        mcl.captureThree = onConfirm;
        VarHandle.storeStoreFence();

        // The completion handler also fires if the job is cancelled or fails, so this follow-up
        // still runs when the block does not finish normally.
        job.invokeOnCompletion((Function1) mcl);
        return Unit.INSTANCE;
    }
}
