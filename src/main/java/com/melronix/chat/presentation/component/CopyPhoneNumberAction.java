/*
 * Copies a phone number to the system clipboard, then hands follow-up work to a coroutine launched
 * on the shared scope. The clipboard write happens synchronously inside invoke, before the
 * coroutine is started, so the number is already copied by the time that block runs. Every input
 * arrives through the public fields, which must be filled before invoke is called.
 */
package com.melronix.chat.presentation.component;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SheetState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CopyPhoneNumberAction implements Function0 {
    public SheetState $sheetState;
    public Context $context;
    public Function0 $onDismiss;
    public CoroutineScope $scope;
    public MutableState $isDialogVisible;
    public String $phoneNumber;
    public MutableState $isSheetVisible;
    public SnackbarHostState $snackbarHostState;
    public MutableState $isErrorVisible;

    @Override
    public final Object invoke() {
        Object systemService = $context.getSystemService("clipboard");
        ClipboardManager manager;
        // If getSystemService returns null or an object of another type, the copy is skipped but
        // the coroutine below is still launched.
        if (systemService instanceof ClipboardManager) {
            manager = (ClipboardManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("phone", $phoneNumber));
        }
        BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$3$1$1(
                        $context, $snackbarHostState, $onDismiss, $isSheetVisible, $isDialogVisible,
                        $sheetState, $isErrorVisible, null));
        return Unit.INSTANCE;
    }
}
