package com.melronix.messenger.signup.pinconfirm;

import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.MutableStateHolder2;
import unnamed.NavigateEvent;
import unnamed.NoArgFunction;
import unnamed.PinConfirmEvents;
import unnamed.PinTimerStore;
import unnamed.SheetScaffoldState;
import unnamed.SyncDataUseCase;
import unnamed.Unit2;

public final class BottomSheetAction implements NoArgFunction {
    /**
     * Chooses the action: 0 dismisses the sheet, any other value returns to the login/register
     * screen.
     */
    public final int branch;
    public PinConfirmViewModel viewModel;
    public MutableStateHolder2 visibleState;
    public CoroutineContextProvider scope;
    public SheetScaffoldState sheetState;

    public BottomSheetAction(int i) {
        branch = i;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        Unit2 result = Unit2.instance;
        switch (branch) {
            case 0: {
                PinConfirmViewModel viewModel2 = this.viewModel;
                MutableStateHolder2 visibleState2 = this.visibleState;
                CoroutineContextProvider ctx = this.scope;
                SheetScaffoldState state = this.sheetState;
                // The view model is told about the dismissal before the visibility flag is cleared
                // and the sheet coroutine is launched.
                viewModel2.applyEvent(PinConfirmEvents.sheetDismissed);
                visibleState2.setValue(Boolean.FALSE);
                CoroutineLauncher.launch(ctx, null, null, new PinConfirmScreenKt$BottomSheetContent$1$1$1$1$1(state, null), 3);
                return result;
            }
            default: {
                // Goes back to the login/register screen and clears the stored PIN timer
                PinConfirmViewModel viewModel2 = this.viewModel;
                MutableStateHolder2 visibleState2 = this.visibleState;
                CoroutineContextProvider ctx = this.scope;
                SheetScaffoldState state = this.sheetState;
                ((SyncDataUseCase) viewModel2.userSession.getValue()).execute(1);
                NavigateEvent navEvent = new NavigateEvent();
                navEvent.route = "login_register_screen";
                viewModel2.onNavigationEvent(navEvent);
                ((PinTimerStore) viewModel2.pinTimerPrefs.getValue()).preferences.edit().putLong("PIN_TIMER", -1L).apply();
                // The flag is cleared only after navigation is requested, so the sheet closes as
                // part of leaving the screen.
                visibleState2.setValue(Boolean.FALSE);
                CoroutineLauncher.launch(ctx, null, null, new PinConfirmScreenKt$BottomSheetContent$1$2$1$1(state, null), 3);
                return result;
            }
        }
    }
}
