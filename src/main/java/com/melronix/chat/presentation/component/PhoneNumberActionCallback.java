/*
 * Runs one of two phone-number actions chosen by callbackId: 0 opens the dialer for the number,
 * and any other value builds an insert-contact intent. Each branch schedules a coroutine on the
 * shared scope and gives it the sheet, dialog, error and snackbar state it needs. invoke returns
 * Unit without waiting for those coroutines. The public fields are read at call time, so they must
 * be filled before invoke runs.
 */
package com.melronix.chat.presentation.component;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SheetState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PhoneNumberActionCallback implements Function0 {
    /**
     * Final and set only by the constructor, so an instance always performs the same action.
     */
    public final int $callbackId;
    public CoroutineScope $scope;
    public String $phoneNumber;
    public FragmentActivity $activity;
    public MutableState $isErrorVisible;
    public SheetState $sheetState;
    public MutableState $isSheetVisible;
    public Context $context;
    public SnackbarHostState $snackbarHostState;
    public Function0 $onDismiss;
    public MutableState $isDialogVisible;

    public PhoneNumberActionCallback(int callbackId) {
        this.$callbackId = callbackId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch ($callbackId) {
            case 0: {
                // Dial the number if a dialer is available, otherwise report the failure
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + $phoneNumber));
                PackageManager packageManager;
                ResolveInfo info;
                // A null activity or package manager leaves info null, so the dial attempt takes
                // the failure branch instead of throwing.
                if ($activity != null && (packageManager = $activity.getPackageManager()) != null) {
                    info = packageManager.resolveActivity(intent, 0);
                } else {
                    info = null;
                }
                // resolveActivity returns null when no installed activity handles ACTION_DIAL for
                // a tel: URI, so only a non-null result counts as an available dialer.
                if (info != null) {
                    BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$1$1$1(
                                    $onDismiss, $sheetState, $isSheetVisible, null));
                    // launch with CoroutineStart.DEFAULT only schedules the dismiss coroutine, so
                    // the dialer starts here without waiting for it.
                    $activity.startActivity(intent);
                } else {
                    BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$1$1$2(
                                    $context, $snackbarHostState, $onDismiss, $isDialogVisible, $isErrorVisible,
                                    $sheetState, $isSheetVisible, null));
                }
                return unit;
            }
            default: {
                // Open the contact editor prefilled with the number
                Intent intent = new Intent("android.intent.action.INSERT");
                // This branch does no availability check and never starts the intent itself; the
                // intent goes, with the activity, to the coroutine below along with the snackbar
                // and error state.
                intent.setType("vnd.android.cursor.dir/raw_contact");
                intent.putExtra("phone", $phoneNumber);
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneNumberActionsSheetKt$PhoneNumberActionsSheetContainer$2$2$2$1$1(
                                $activity, intent, $onDismiss, $sheetState, $isSheetVisible,
                                $context, $snackbarHostState, $isDialogVisible, $isErrorVisible, null));
                return unit;
            }
        }
    }
}
