package com.melronix.messenger.signup.pinconfirm;

import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The PIN screen's sheet slot (bottomSheetScaffold's sheetContent, a ColumnScope content lambda):
 * composes PinConfirmScreenKt.BottomSheetContent with the screen's scope, sheet state, visibility
 * flag, navigation controller and view model.
 */
public final class PinSheetContent implements Function3<Object, Composer, Integer, Unit> {
    public CoroutineScope scope;
    public BottomSheetScaffoldState sheetState;
    public MutableState visibleState;
    public NavHostController screen;
    public PinConfirmViewModel viewModel;

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        // Bits 0x11 equal to 16: nothing this slot reads changed, so the call may be skipped.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PinConfirmScreenKt.BottomSheetContent(scope, sheetState, visibleState, screen, viewModel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
