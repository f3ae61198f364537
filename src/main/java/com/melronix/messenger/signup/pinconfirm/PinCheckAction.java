/*
 * Toggles the sheet when invoked. When the scaffold's sheet is collapsed, it sets the visibility
 * flag to true and launches one coroutine block with the scaffold state; for any other sheet value
 * it sets the flag to false and launches the other block.
 */
package com.melronix.messenger.signup.pinconfirm;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.BottomSheetScaffoldState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PinCheckAction implements Function0 {
    /**
     * Despite its name this field holds the scaffold state, while sheetVisible is the Boolean
     * flag; all three fields must be set before invoke runs.
     */
    public BottomSheetScaffoldState visibleState;
    public MutableState sheetVisible;
    public CoroutineScope scope;

    @Override
    public final Object invoke() {
        BottomSheetScaffoldState pinState = visibleState;
        MutableState sheetState = sheetVisible;
        CoroutineScope callback = scope;

        // The visibility flag and the launched block depend on whether the sheet is collapsed
        if (pinState.getBottomSheetState().isCollapsed()) {
            sheetState.setValue(Boolean.TRUE);
            BuildersKt.launch(callback, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinConfirmScreenKt$PinConfirmScreen$4$1$1$1$1$3$1$1(pinState, null));
        } else {
            sheetState.setValue(Boolean.FALSE);
            BuildersKt.launch(callback, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinConfirmScreenKt$PinConfirmScreen$4$1$1$1$1$3$1$2(pinState, null));
        }

        return Unit.INSTANCE;
    }
}
