/*
 * Coroutine body that opens the phone number sheet's intent from the hosting activity. Besides the
 * activity and intent, it carries the values the close step takes (dismiss callback, sheet state,
 * closing flag) and those the snackbar steps take (context, snackbar host, busy and visible
 * flags). invoke forwards all nine with the continuation to openPhoneNumberIntent, and the scope
 * goes unused.
 */
package com.melronix.chat.presentation.component;

import android.content.Context;
import android.content.Intent;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The phone number sheet's contact editor (PhoneNumberActionCallback 1): openPhoneNumberIntent.
 */
final class PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$2$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FragmentActivity activity;
    private final Intent intent;
    private final Function0 onDismiss;
    private final SheetState sheetState;
    private final MutableState isClosing;
    private final Context context;
    private final SnackbarHostState snackbarHostState;
    private final MutableState isBusy;
    private final MutableState isSnackVisible;

    PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$2$1$1(FragmentActivity activity, Intent intent, Function0 onDismiss, SheetState sheetState, MutableState isClosing, Context context, SnackbarHostState snackbarHostState, MutableState isBusy, MutableState isSnackVisible, Continuation continuation) {
        this.activity = activity;
        this.intent = intent;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.isClosing = isClosing;
        this.context = context;
        this.snackbarHostState = snackbarHostState;
        this.isBusy = isBusy;
        this.isSnackVisible = isSnackVisible;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The order differs from the snackbar wrappers: activity and intent come first, then the
        // close trio, then context, snackbar host and the two flags. It must match
        // openPhoneNumberIntent's signature, because the raw MutableState fields would let
        // misplaced flags compile.
        return PhoneNumberSheetOpenIntentKt.openPhoneNumberIntent(activity, intent, onDismiss, sheetState, isClosing, context, snackbarHostState, isBusy, isSnackVisible, continuation);
    }
}
