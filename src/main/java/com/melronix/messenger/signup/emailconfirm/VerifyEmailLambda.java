/*
 * Click handler that toggles the confirmation bottom sheet based on the scaffold's current sheet
 * state. A collapsed sheet sets sheetVisible to true and launches one coroutine on the scope. Any
 * other state sets the flag to false and launches a different coroutine. In both cases invoke
 * returns without waiting for the sheet.
 */
package com.melronix.messenger.signup.emailconfirm;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.BottomSheetScaffoldState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VerifyEmailLambda implements Function0 {
        public BottomSheetScaffoldState sheetState;
        public MutableState sheetVisible;
        public CoroutineScope coroutineScope;

        @Override
        public final Object invoke() {
            BottomSheetScaffoldState sheet = this.sheetState;
            MutableState visible = this.sheetVisible;
            CoroutineScope scope = this.coroutineScope;
            // The state is read at click time, so each click acts on whatever state the sheet has
            // at that moment.
            if (sheet.getBottomSheetState().isCollapsed()) {
                // The flag is set before the coroutine is launched, so readers see the new value
                // at once.
                visible.setValue(Boolean.valueOf(true));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailConfirmScreenKt$EmailConfirmScreen$3$1$1$1$1$2$1$1(sheet, null));
            } else {
                visible.setValue(Boolean.valueOf(false));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailConfirmScreenKt$EmailConfirmScreen$3$1$1$1$1$2$1$2(sheet, null));
            }

            return Unit.INSTANCE;
        }
    }
