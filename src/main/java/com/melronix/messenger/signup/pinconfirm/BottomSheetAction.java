/*
 * Carries out one of two sheet actions when invoked with no arguments, picked by the int given to
 * the constructor. Callers fill the four public fields after construction, because both paths read
 * all of them; a null field throws NullPointerException. Both paths end the same way: the
 * visibility state is set to false and a coroutine is launched on the captured scope, with default
 * start and empty context, receiving the sheet state.
 */
package com.melronix.messenger.signup.pinconfirm;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import unnamed.NavigateEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.PinResend;
import unnamed.PinTimerStore;
import androidx.compose.material.BottomSheetScaffoldState;
import unnamed.SyncDataUseCase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BottomSheetAction implements Function0 {
    /**
     * 0 runs the resend path; any other value, such as the 1 passed by BottomSheetContent, runs
     * the default path.
     */
    public final int branch;
    public PinConfirmViewModel viewModel;
    public MutableState visibleState;
    public CoroutineScope scope;
    public BottomSheetScaffoldState sheetState;

    public BottomSheetAction(int i) {
        branch = i;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        Unit result = Unit.INSTANCE;
        switch (branch) {
            case 0: {
                PinConfirmViewModel viewModel2 = this.viewModel;
                MutableState visibleState2 = this.visibleState;
                CoroutineScope ctx = this.scope;
                BottomSheetScaffoldState state = this.sheetState;
                // The PinResend event reaches the view model first; clearing the sheet flag and
                // launching the coroutine follow in the same call.
                viewModel2.onPinConfirmEvent(PinResend.INSTANCE);
                visibleState2.setValue(Boolean.FALSE);
                BuildersKt.launch(ctx, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinConfirmScreenKt$BottomSheetContent$1$1$1$1$1(state, null));
                return result;
            }
            default: {
                // Goes back to the login/register screen and clears the stored PIN timer
                PinConfirmViewModel viewModel2 = this.viewModel;
                MutableState visibleState2 = this.visibleState;
                CoroutineScope ctx = this.scope;
                BottomSheetScaffoldState state = this.sheetState;
                viewModel2.userSession.getValue().setSignupState(1);
                NavigateEvent navEvent = new NavigateEvent();
                navEvent.route = "login_register_screen";
                viewModel2.onNavigationEvent(navEvent);
                // apply queues the write of -1 under PIN_TIMER and returns without waiting for the
                // disk write.
                viewModel2.pinTimerPrefs.getValue().preferences.edit().putLong("PIN_TIMER", -1L).apply();
                visibleState2.setValue(Boolean.FALSE);
                BuildersKt.launch(ctx, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinConfirmScreenKt$BottomSheetContent$1$2$1$1(state, null));
                return result;
            }
        }
    }
}
