package com.melronix.chat.presentation.component

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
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
 * showPhoneNumberSheetFailure). Its compiled twins are PhoneNumberActionCallback (0 dial, 1 add
 * contact) and CopyPhoneNumberAction.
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

    ModalBottomSheet(
        onDismissRequest = { scope.launch { dismissPhoneNumberSheet(onDismiss, sheetState, isClosing) } },
        sheetState = sheetState,
    ) {
        Column(Modifier.navigationBarsPadding()) {
            ListItem(headlineContent = { Text(phoneNumber) })
            ListItem(
                headlineContent = { Text(stringResource(R.string.call)) },
                leadingContent = { Icon(painterResource(R.drawable.ic_voicecall_outline), contentDescription = null) },
                modifier = Modifier.clickable(enabled = !isBusy.value && !isClosing.value) {
                    val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber"))
                    // Starting DIAL with no activity to resolve it would throw, so resolve first.
                    val info = activity?.packageManager?.resolveActivity(intent, 0)
                    if (info != null) {
                        scope.launch { dismissPhoneNumberSheet(onDismiss, sheetState, isClosing) }
                        activity.startActivity(intent)
                    } else {
                        scope.launch {
                            showPhoneNumberSheetFailure(context, snackbarHostState, onDismiss, isBusy, isSnackVisible, sheetState, isClosing)
                        }
                    }
                },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.add_to_contacts)) },
                leadingContent = { Icon(painterResource(R.drawable.ic_add_user_outline), contentDescription = null) },
                modifier = Modifier.clickable(enabled = !isBusy.value && !isClosing.value) {
                    val intent = Intent(Intent.ACTION_INSERT)
                    intent.type = "vnd.android.cursor.dir/raw_contact"
                    intent.putExtra("phone", phoneNumber)
                    scope.launch {
                        openPhoneNumberIntent(activity, intent, onDismiss, sheetState, isClosing, context, snackbarHostState, isBusy, isSnackVisible)
                    }
                },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.copy_phone_number)) },
                modifier = Modifier.clickable(enabled = !isBusy.value && !isClosing.value) {
                    (context.getSystemService("clipboard") as? ClipboardManager)
                        ?.setPrimaryClip(ClipData.newPlainText("phone", phoneNumber))
                    scope.launch {
                        showPhoneNumberCopied(context, snackbarHostState, onDismiss, isBusy, isSnackVisible, sheetState, isClosing)
                    }
                },
            )
            if (isSnackVisible.value) {
                SnackbarHost(snackbarHostState)
            }
        }
    }
}
