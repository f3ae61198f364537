package com.melronix.chat.presentation.component;

import java.lang.invoke.VarHandle;

import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.ErrorHandlerLambda;
import unnamed.NoArgFunction;
import unnamed.OneArgFunction;
import unnamed.Singleton;
import unnamed.UnitValue;

/**
 * Sends Singleton.INSTANCE to onAction first, then runs the menu coroutine, and calls the tag-4
 * completion handler when it ends.
 */
public final class MessagePinnedActionsDismiss implements NoArgFunction {
    public OneArgFunction onAction;
    public CoroutineContextProvider scope;
    public androidx.compose.material3.n menuState;
    public NoArgFunction onDismiss;

    @Override
    public final Object invoke() {
        OneArgFunction onAction = this.onAction;
        CoroutineContextProvider scope = this.scope;
        androidx.compose.material3.n menuState = this.menuState;
        NoArgFunction onDismiss = this.onDismiss;
        onAction.invoke(Singleton.INSTANCE);
        kotlinx.coroutines.c job = CoroutineLauncher.launch(scope, null, null, new MessagePinnedActionsMenuKt$MessagePinnedActionsMenu$1$1$1$3$1$1$2$1(menuState, null), 3);
        ErrorHandlerLambda onFinish = new ErrorHandlerLambda(4);
        onFinish.menuState = menuState;
        onFinish.onDismiss = onDismiss;
        // Publishes the handler's fields before it is attached, so completion sees them set.
        VarHandle.storeStoreFence();
        job.u(onFinish);
        return UnitValue.INSTANCE;
    }
}
