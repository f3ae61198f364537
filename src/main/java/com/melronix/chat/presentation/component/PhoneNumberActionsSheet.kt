package com.melronix.chat.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.melronix.messenger.R
import kotlinx.coroutines.launch

/**
 * The actions sheet of a phone number tapped in a chat (SnackbarUtils puts it over the window in
 * the "PhoneNumberActionsSheetHostView"; [onDismiss] removes that host view): the number as the
 * title, then dial (the dialer with the number, an error snackbar when no dialer exists), add to
 * contacts (the contact editor prefilled with the number) and copy (to the clipboard, with the
 * "copied" snackbar). Every action closes the sheet; the sheet's closing steps are the helpers
 * beside this file (dismissPhoneNumberSheet, openPhoneNumberIntent, showPhoneNumberCopied,
 * showPhoneNumberSheetFailure), which its actions' bodies PhoneNumberActionCallback (0 dial, 1 add
 * contact) and CopyPhoneNumberAction launch.
 */
@Composable
fun PhoneNumberActionsSheetContainer(phoneNumber: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val activity = context as? FragmentActivity
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val snackbarHostState = remember { SnackbarHostState() }
    // busy while a snackbar is up (the actions wait), closing once the sheet is on its way out
    val isBusy = remember { mutableStateOf(false) }
    val isSnackVisible = remember { mutableStateOf(false) }
    val isClosing = remember { mutableStateOf(false) }

    // The actions' compiled bodies: dial (0) and add to contacts (1), and copy.
    val action = { callbackId: Int ->
        PhoneNumberActionCallback(callbackId).apply {
            this.`$scope` = scope
            this.`$phoneNumber` = phoneNumber
            this.`$activity` = activity
            this.`$context` = context
            this.`$sheetState` = sheetState
            this.`$snackbarHostState` = snackbarHostState
            this.`$onDismiss` = onDismiss
            this.`$isDialogVisible` = isBusy
            this.`$isErrorVisible` = isSnackVisible
            this.`$isSheetVisible` = isClosing
        }
    }
    val copy = CopyPhoneNumberAction().apply {
        this.`$scope` = scope
        this.`$phoneNumber` = phoneNumber
        this.`$context` = context
        this.`$sheetState` = sheetState
        this.`$snackbarHostState` = snackbarHostState
        this.`$onDismiss` = onDismiss
        this.`$isSheetVisible` = isBusy
        this.`$isDialogVisible` = isSnackVisible
        this.`$isErrorVisible` = isClosing
    }
    ModalBottomSheet(
        onDismissRequest = { scope.launch { dismissPhoneNumberSheet(onDismiss, sheetState, isClosing) } },
        sheetState = sheetState,
    ) {
        Column(Modifier.navigationBarsPadding()) {
            ListItem(headlineContent = { Text(phoneNumber) })
            ListItem(
                headlineContent = { Text(stringResource(R.string.call)) },
                leadingContent = { Icon(painterResource(R.drawable.ic_voicecall_outline), contentDescription = null) },
                modifier = Modifier.clickable(enabled = !isBusy.value && !isClosing.value) { action(0).invoke() },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.add_to_contacts)) },
                leadingContent = { Icon(painterResource(R.drawable.ic_add_user_outline), contentDescription = null) },
                modifier = Modifier.clickable(enabled = !isBusy.value && !isClosing.value) { action(1).invoke() },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.copy_phone_number)) },
                modifier = Modifier.clickable(enabled = !isBusy.value && !isClosing.value) { copy.invoke() },
            )
            if (isSnackVisible.value) {
                SnackbarHost(snackbarHostState)
            }
        }
    }
}
