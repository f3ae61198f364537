package com.melronix.messenger.signup.userdata;

import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.MutableStateHolder2;
import unnamed.NoArgFunction;
import unnamed.SheetScaffoldState;
import unnamed.Unit2;

/**
 * Toggle for the bottom sheet. It keeps the sheetVisible flag in step with the direction of the
 * scaffold animation.
 */
public final class SheetToggleAction implements NoArgFunction {

    public SheetScaffoldState sheetState;
    public MutableStateHolder2 sheetVisible;
    public CoroutineContextProvider scope;

    // Shows the sheet while it is collapsed, hides it otherwise
    @Override
    public final Object invoke() {
        SheetScaffoldState sheetState = this.sheetState;
        MutableStateHolder2 sheetVisible = this.sheetVisible;
        CoroutineContextProvider scope = this.scope;
        // Checks the real sheet position rather than sheetVisible, so the toggle is still correct
        // if the flag drifted during a gesture.
        if (sheetState.bottomSheetState.isCollapsed()) {
            sheetVisible.setValue(Boolean.TRUE);
            CoroutineLauncher.launch(scope, null, null, new UserDataScreenKt$UserDataScreen$4$1$1$1$1$1$1$1(sheetState, null), 3);
        } else {
            sheetVisible.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(scope, null, null, new UserDataScreenKt$UserDataScreen$4$1$1$1$1$1$1$2(sheetState, null), 3);
        }

        return Unit2.INSTANCE;
    }
}
