/*
 * Composes the e-mail confirmation body in a vertically scrolling column inside the scaffold
 * padding: a centred title, a description built from uiState.email, a primary button and a text
 * link. The button sends CheckEmailConfirmation to the view model's onEmailConfirmEvent. The link
 * hands the sheet state, its visibility flag and the coroutine scope to a VerifyEmailLambda, which
 * works the bottom sheet. The JvmName keeps the class name EmailConfirmContentKt, which
 * EmailConfirmContent.java calls.
 */
@file:JvmName("EmailConfirmContentKt")

package com.melronix.messenger.signup.emailconfirm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melronix.messenger.R
import kotlinx.coroutines.CoroutineScope
import unnamed.AppFonts
import unnamed.AuthScreenComposables
import unnamed.CheckEmailConfirmation
import unnamed.EmailConfirmUiState

/**
 * The e-mail confirmation screen's body (the bottom-sheet scaffold's content, EmailConfirmContent):
 * the title, the text naming the e-mail the verification was sent to, the confirm button (asks the
 * backend whether the e-mail is confirmed: CheckEmailConfirmation) and the "haven't received" link,
 * which opens the sheet that re-sends the e-mail (VerifyEmailLambda). Laid out like the PIN step's
 * body (same paddings, colours and sizes); the loading overlay is drawn by EmailConfirmScreen.
 */
@Composable
fun EmailConfirmContent(
    padding: PaddingValues,
    uiState: EmailConfirmUiState,
    viewModel: EmailConfirmViewModel,
    sheetState: BottomSheetScaffoldState,
    sheetVisible: MutableState<*>,
    coroutineScope: CoroutineScope,
) {
    // Scrolling keeps the button and the link reachable when the column is taller than the padded
    // screen.
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState()),
    ) {
        // Title: 16 dp at the sides, 40 dp from the top, 20 sp, centred, in the title colour.
        Text(
            stringResource(R.string.verify_email_address),
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 40.dp, end = 16.dp),
            color = colorResource(R.color.title),
            fontSize = 20.sp,
            fontFamily = AppFonts.family,
            textAlign = TextAlign.Center,
        )
        // Fixed gaps: 20 dp under the title and 26 dp above and below the button.
        Spacer(Modifier.fillMaxWidth().height(20.dp))
        // The verification_email_sent string takes uiState.email as its format argument.
        Text(
            stringResource(R.string.verification_email_sent, uiState.email),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = colorResource(R.color.description),
            fontSize = 12.sp,
            fontFamily = AppFonts.family,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.fillMaxWidth().height(26.dp))
        // Keyed on the view model, so the same callback object survives recompositions until a
        // different view model arrives.
        val onConfirmed = remember(viewModel) { { viewModel.onEmailConfirmEvent(CheckEmailConfirmation) } }
        AuthScreenComposables.PrimaryButton(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            stringResource(R.string.yes_confirmed_email),
            onConfirmed,
            currentComposer,
            0,
        )
        Spacer(Modifier.fillMaxWidth().height(26.dp))
        // The lambda is rebuilt only when one of its three keys changes, and its fields are set
        // right after it is built, before the link can call it.
        val onNotReceived = remember(sheetState, sheetVisible, coroutineScope) {
            VerifyEmailLambda().also {
                it.sheetState = sheetState
                it.sheetVisible = sheetVisible
                it.coroutineScope = coroutineScope
            }
        }
        // Only the modifier, the label and the click lambda get real values here; the remaining
        // arguments are passed as null or zero.
        AuthScreenComposables.TextActionButton(
            Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
            null,
            stringResource(R.string.havent_received_email),
            0L,
            0,
            0L,
            null,
            onNotReceived,
            currentComposer,
            6,
            122,
        )
    }
}
