/*
 * Draws the cropping screen's top row with a cancel button on the start side and a Done button on
 * the end side. Each tap becomes one intent for onIntent: CancelRequested or CropRequested.
 */
@file:JvmName("CroppingTopBarKt")

package com.melronix.avatar.presentation.cropping.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R
import unnamed.CancelRequested
import unnamed.ColorTokens2
import unnamed.CropRequested
import unnamed.CroppingContentState
import unnamed.CroppingState

/**
 * The avatar cropping screen's top bar (CroppingComposables.CroppingContent builds it through
 * unnamed.ContentStateLambda): back cancels the crop, Done asks for it once an image is shown.
 */
@Composable
fun CroppingTopBar(state: CroppingContentState, onIntent: (Any) -> Unit) {
    // The colour is built from the ON_MEDIA token on each composition and gives the back icon and
    // both labels one tint.
    val onMedia = Color(ColorTokens2.ON_MEDIA.toULong())
    Row(
        Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cancel stays enabled in every state, so the screen can be left before an image is shown.
        TextButton(onClick = { onIntent(CancelRequested) }) {
            Icon(painterResource(R.drawable.back_icon), null, tint = onMedia)
            Text(stringResource(R.string.cancel), color = onMedia)
        }
        // Done is enabled only when state is a CroppingState. Any other CroppingContentState
        // disables it, so CropRequested cannot be sent from that state.
        TextButton(onClick = { onIntent(CropRequested) }, enabled = state is CroppingState) {
            Text(stringResource(R.string.done), color = onMedia)
        }
    }
}
