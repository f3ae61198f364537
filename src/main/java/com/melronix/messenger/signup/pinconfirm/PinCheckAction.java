package com.melronix.messenger.signup.pinconfirm;

import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.MutableStateHolder2;
import unnamed.NoArgFunction;
import unnamed.SheetScaffoldState;
import unnamed.Unit2;

/**
 * Click handler that toggles the bottom sheet: if collapsed, the visibility flag becomes true and
 * a coroutine acts on the sheet; otherwise the flag becomes false first.
 */
public final class PinCheckAction implements NoArgFunction {
    public SheetScaffoldState visibleState;
    public MutableStateHolder2 sheetVisible;
    public CoroutineContextProvider scope;

    @Override
    public final Object invoke() {
        SheetScaffoldState pinState = visibleState;
        MutableStateHolder2 sheetState = sheetVisible;
        CoroutineContextProvider callback = scope;

        // The visibility flag and the launched block depend on whether the sheet is collapsed
        if (pinState.bottomSheet.isCollapsed()) {
            sheetState.setValue(Boolean.TRUE);
            // The trailing 3 marks the two nulls before the block as defaulted, so the launch uses
            // the scope's own context and start mode.
            CoroutineLauncher.launch(callback, null, null, new PinConfirmScreenKt$PinConfirmScreen$4$1$1$1$1$3$1$1(pinState, null), 3);
        } else {
            sheetState.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(callback, null, null, new PinConfirmScreenKt$PinConfirmScreen$4$1$1$1$1$3$1$2(pinState, null), 3);
        }

        return Unit2.instance;
    }
}
