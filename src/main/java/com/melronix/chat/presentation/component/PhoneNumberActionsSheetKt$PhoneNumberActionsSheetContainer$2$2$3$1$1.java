/*
 * Coroutine body that confirms a copied phone number by forwarding the same seven values as the
 * failure wrapper to showPhoneNumberCopied, along with its continuation. The coroutine scope is
 * not read, so everything happens inside the called function.
 */
package com.melronix.chat.presentation.component;

import android.content.Context;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The phone number sheet's notice after the copy (CopyPhoneNumberAction): showPhoneNumberCopied.
 */
final class PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$3$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;
    private final SnackbarHostState snackbarHostState;
    private final Function0 onDismiss;
    private final MutableState isBusy;
    private final MutableState isSnackVisible;
    private final SheetState sheetState;
    private final MutableState isClosing;

    PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$3$1$1(Context context, SnackbarHostState snackbarHostState, Function0 onDismiss, MutableState isBusy, MutableState isSnackVisible, SheetState sheetState, MutableState isClosing, Continuation continuation) {
        this.context = context;
        this.snackbarHostState = snackbarHostState;
        this.onDismiss = onDismiss;
        this.isBusy = isBusy;
        this.isSnackVisible = isSnackVisible;
        this.sheetState = sheetState;
        this.isClosing = isClosing;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The parameter order mirrors showPhoneNumberSheetFailure's, so the two wrappers differ
        // only in the function they call. Because the fields are raw MutableState, a swapped flag
        // would still compile.
        return PhoneNumberSheetCopiedSnackKt.showPhoneNumberCopied(context, snackbarHostState, onDismiss, isBusy, isSnackVisible, sheetState, isClosing, continuation);
    }
}
