/*
 * Coroutine body that closes the phone number sheet by handing its three captured values to
 * dismissPhoneNumberSheet. invoke ignores the scope it runs in and passes its continuation
 * straight through, so suspension and the result come entirely from that function.
 */
package com.melronix.chat.presentation.component;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The phone number sheet's close after the dialer started (PhoneNumberActionCallback 0): dismissPhoneNumberSheet.
 */
final class PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function0 onDismiss;
    private final SheetState sheetState;
    private final MutableState isClosing;

    PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$1$1$1(Function0 onDismiss, SheetState sheetState, MutableState isClosing, Continuation continuation) {
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.isClosing = isClosing;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The argument order must match dismissPhoneNumberSheet's parameters: the dismiss
        // callback, then the sheet state, then the closing flag.
        return PhoneNumberSheetDismissKt.dismissPhoneNumberSheet(onDismiss, sheetState, isClosing, continuation);
    }
}
