/*
 * When invoked, launches a coroutine on the scope that runs a block on the sheet state. After that
 * job ends, it runs a DismissAction holding the sheet state and onDismiss.
 */
package com.melronix.media.presentation.camera.component;

import androidx.compose.material3.SheetState;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.DismissAction;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DiscardMultiPhotoDismiss implements Function0 {
    public CoroutineScope scope;
    public SheetState modalState;
    public Function1 onDismiss;

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        SheetState modalState = this.modalState;
        Function1 onDismiss = this.onDismiss;
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscardMultiPhotoModalKt$DiscardMultiPhotoModal$2$1$2$1$1(modalState, null));

        // Runs once the launched job completes.
        DismissAction da = new DismissAction(4);
        da.modalState = modalState;
        da.onDismiss = onDismiss;
        VarHandle.storeStoreFence();
        // Because the handler runs on any completion, including cancellation of the scope's job,
        // the dismissal step is not skipped.
        job.invokeOnCompletion(da);
        return Unit.INSTANCE;
    }
}
