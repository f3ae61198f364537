package com.melronix.chat.presentation.component;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.material3.u;

import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.MutableStateHolder2;
import unnamed.NoArgFunction;
import unnamed.Unit2;

/**
 * All fields must be set before invoke; $context is dereferenced unconditionally.
 */
public final class CopyPhoneNumberAction implements NoArgFunction {
    public androidx.compose.material3.n $sheetState;
    public Context $context;
    public NoArgFunction $onDismiss;
    public CoroutineContextProvider $scope;
    public MutableStateHolder2 $isDialogVisible;
    public String $phoneNumber;
    public MutableStateHolder2 $isSheetVisible;
    public u $snackbarHostState;
    public MutableStateHolder2 $isErrorVisible;

    @Override
    public final Object invoke() {
        // A missing or non-clipboard service leaves manager null; the copy is then skipped without
        // error, but the coroutine below still runs.
        Object systemService = $context.getSystemService("clipboard");
        ClipboardManager manager;
        if (systemService instanceof ClipboardManager) {
            manager = (ClipboardManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            // The first argument is the clip's label; only $phoneNumber becomes the clipboard
            // text.
            manager.setPrimaryClip(ClipData.newPlainText("phone", $phoneNumber));
        }
        CoroutineLauncher.launch($scope, null, null,
                new PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$3$1$1(
                        $context, $snackbarHostState, $onDismiss, $isSheetVisible, $isDialogVisible,
                        $sheetState, $isErrorVisible, null),
                3);
        return Unit2.INSTANCE;
    }
}
