/*
 * Action for the pinned-message menu. It first sends Singleton.instance to onAction, then launches
 * a coroutine on the menu sheet state and registers an ErrorHandlerLambda tagged 4, holding the
 * sheet state and onDismiss, to run when that coroutine's job completes.
 */
package com.melronix.chat.presentation.component;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.ErrorHandlerLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.Singleton;
import kotlinx.coroutines.Job;
import androidx.compose.material3.SheetState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MessagePinnedActionsDismiss implements Function0 {
    public Function1 onAction;
    public CoroutineScope scope;
    public SheetState menuState;
    public Function0 onDismiss;

    @Override
    public final Object invoke() {
        Function1 onAction = this.onAction;
        CoroutineScope scope = this.scope;
        SheetState menuState = this.menuState;
        Function0 onDismiss = this.onDismiss;
        // onAction is called synchronously before the launch, so an exception it throws prevents
        // the coroutine and the completion handler from being set up.
        onAction.invoke(Singleton.instance);
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessagePinnedActionsMenuKt$MessagePinnedActionsMenu$1$1$1$3$1$1$2$1(menuState, null));
        ErrorHandlerLambda onFinish = new ErrorHandlerLambda(4);
        onFinish.sheetState = menuState;
        onFinish.onDismiss = onDismiss;
        // Orders the handler's field writes before it is registered on the job.
        VarHandle.storeStoreFence();
        job.invokeOnCompletion(onFinish);
        return Unit.INSTANCE;
    }
}
