/*
 * Toggles the user-data bottom sheet. Based on whether the sheet is currently collapsed, it sets
 * the shared visibility flag to match and launches one of two coroutines on sheetState in scope.
 */
package com.melronix.messenger.signup.userdata;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.BottomSheetScaffoldState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * All three fields must be set before invoke runs; a null sheetState throws at the collapsed
 * check.
 */
public final class SheetToggleAction implements Function0 {

    public BottomSheetScaffoldState sheetState;
    public MutableState sheetVisible;
    public CoroutineScope scope;

    // Shows the sheet while it is collapsed, hides it otherwise
    @Override
    public final Object invoke() {
        BottomSheetScaffoldState sheetState = this.sheetState;
        MutableState sheetVisible = this.sheetVisible;
        CoroutineScope scope = this.scope;
        // Only the collapsed check decides: any other sheet value is treated as shown and leads to
        // the hide branch.
        if (sheetState.getBottomSheetState().isCollapsed()) {
            sheetVisible.setValue(Boolean.TRUE);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDataScreenKt$UserDataScreen$4$1$1$1$1$1$1$1(sheetState, null));
        } else {
            sheetVisible.setValue(Boolean.FALSE);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDataScreenKt$UserDataScreen$4$1$1$1$1$1$1$2(sheetState, null));
        }

        return Unit.INSTANCE;
    }
}
