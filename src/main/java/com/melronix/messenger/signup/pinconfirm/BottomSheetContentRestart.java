/*
 * Restart lambda of PinConfirmScreenKt.BottomSheetContent. The five public fields hold its
 * arguments in call order: scope, sheet state, visibility flag, nav controller and view model.
 * Each invoke casts them back and composes the function again, so all five must be set before the
 * lambda is handed to the recompose scope.
 */
package com.melronix.messenger.signup.pinconfirm;

import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restart lambda of PinConfirmScreenKt.BottomSheetContent (handed to its restart group's
 * updateScope): composes it again with the arguments it captured.
 */
public final class BottomSheetContentRestart implements Function2<Composer, Integer, Unit> {
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    public Object fourthCapture;
    public Object fifthCapture;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A field holding the wrong type fails its cast here; updateChangedFlags(1) passes the
        // force bit on, so the restarted call does not skip.
        PinConfirmScreenKt.BottomSheetContent((CoroutineScope) firstCapture, (BottomSheetScaffoldState) secondCapture,
                (MutableState) thirdCapture, (NavHostController) fourthCapture, (PinConfirmViewModel) fifthCapture,
                composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
