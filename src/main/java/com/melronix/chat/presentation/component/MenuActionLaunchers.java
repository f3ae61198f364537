/*
 * One Function0 type shared by four menu actions, picked by the variant given at construction.
 * Variants 0 and 1 and the default case launch a coroutine on the menu sheet state and register an
 * ErrorHandlerLambda, with its own tag, holding the sheet state and onDismiss as that job's
 * completion handler, so it runs after the job ends. Variant 2 calls onDismiss first and then
 * launches its coroutine without a completion handler. The three public fields must be set before
 * invoke.
 */
package com.melronix.chat.presentation.component;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.ErrorHandlerLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import androidx.compose.material3.SheetState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MenuActionLaunchers implements Function0 {
    public CoroutineScope scope;
    public SheetState menuState;
    public Function0 onDismiss;
    /**
     * Fixed at construction: 0, 1 and 2 select their own cases, and every other value takes the
     * default case.
     */
    public final int variant;

    public MenuActionLaunchers(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            // Chat actions menu: the sheet coroutine starts first, and the handler tagged 0 runs
            // once its job completes.
            case 0:
                {
                    CoroutineScope scope = this.scope;
                    SheetState menuState = this.menuState;
                    Function0 onDismiss = this.onDismiss;
                    Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatActionsMenuKt$ChatActionsMenu$1$2$1$1(menuState, null));
                    ErrorHandlerLambda onFinish = new ErrorHandlerLambda(0);
                    onFinish.sheetState = menuState;
                    onFinish.onDismiss = onDismiss;
                    // Makes both field writes visible before the handler is handed to the job.
                    VarHandle.storeStoreFence();
                    job.invokeOnCompletion(onFinish);
                    return unit;
                }
            // Same pattern with the emoji picker coroutine and handler tag 1.
            case 1:
                {
                    CoroutineScope scope = this.scope;
                    SheetState menuState = this.menuState;
                    Function0 onDismiss = this.onDismiss;
                    Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiPickerActionMenuKt$EmojiPickerActionMenu$3$5$1$1(menuState, null));
                    ErrorHandlerLambda onFinish = new ErrorHandlerLambda(1);
                    onFinish.sheetState = menuState;
                    onFinish.onDismiss = onDismiss;
                    VarHandle.storeStoreFence();
                    job.invokeOnCompletion(onFinish);
                    return unit;
                }
            case 2:
                {
                    // dismisses first, then launches without waiting for completion
                    Function0 onDismiss = this.onDismiss;
                    CoroutineScope scope = this.scope;
                    SheetState menuState = this.menuState;
                    onDismiss.invoke();
                    // The returned job is not kept, so nothing is chained to this coroutine's
                    // completion.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaxPinMessageKt$MaxPinMessage$1$1$1$1$1$1(menuState, null));
                    return unit;
                }
            // Uses handler tag 3; no case in this switch uses tag 2.
            default:
                {
                    CoroutineScope scope = this.scope;
                    SheetState menuState = this.menuState;
                    Function0 onDismiss = this.onDismiss;
                    Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaxPinMessageKt$MaxPinMessage$1$1$2$1$1(menuState, null));
                    ErrorHandlerLambda onFinish = new ErrorHandlerLambda(3);
                    onFinish.sheetState = menuState;
                    onFinish.onDismiss = onDismiss;
                    VarHandle.storeStoreFence();
                    job.invokeOnCompletion(onFinish);
                    return unit;
                }
        }
    }
}
