/*
 * Builds the avatar camera's three slots from one AvatarCameraScreenState by branching on
 * state.cameraState. Only AvatarCameraReadyState enables the shutter and shows flash, flip and the
 * preview surface, while AvatarCameraErrorState shows its message text. Taps become intents for
 * onIntent, and the preview sends ClearStatusMessage after showing a status message.
 */
@file:JvmName("AvatarCameraBarsKt")

package com.melronix.avatar.presentation.camera.components

import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.melronix.messenger.R
import unnamed.AvatarCameraIntents
import unnamed.AvatarCameraErrorState
import unnamed.AvatarCameraReadyState
import unnamed.AvatarCameraScreenState
import unnamed.ClearStatusMessage
import unnamed.ColorTokens2
import unnamed.FlashStateAuto
import unnamed.FlashStateOn
import unnamed.FlashStateUnavailable
import unnamed.FlashUiAuto
import unnamed.FlashUiOff
import unnamed.FlashUiOn
import unnamed.FlipCamera

// The avatar camera's scaffold slots (CameraComposablesKt.CameraContent builds them through
// unnamed.CameraContentLambda): top bar, bottom bar and the preview content. Every action goes to
// onIntent (the camera view model's onIntent).

private val onMedia: Color get() = Color(ColorTokens2.ON_MEDIA.toULong())

/** Close, and while the camera is ready with a flash, the flash button (cycles the mode). */
@Composable
fun AvatarCameraTopBar(state: AvatarCameraScreenState, onIntent: (Any) -> Unit) {
    // Null unless the camera is ready, which hides the flash button in every other state.
    val flash = (state.cameraState as? AvatarCameraReadyState)?.uiState?.flashMode
    Row(
        Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { onIntent(AvatarCameraIntents.CloseCamera) }) {
            Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close), tint = onMedia)
        }
        // Hidden both when flash is null and when a ready camera reports FlashStateUnavailable.
        if (flash != null && flash != FlashStateUnavailable) {
            // The icon follows the current state. Any state other than On and Auto draws
            // ic_flash_off.
            val icon = when (flash) {
                FlashStateOn -> R.drawable.ic_flash
                FlashStateAuto -> R.drawable.ic_flash_auto
                else -> R.drawable.ic_flash_off
            }
            // SelectFlash carries the mode that matches the current state, not a following one:
            // Auto sends FlashUiAuto, On sends FlashUiOn, and anything else sends FlashUiOff.
            val mode = when (flash) {
                FlashStateOn -> FlashUiOn
                FlashStateAuto -> FlashUiAuto
                else -> FlashUiOff
            }
            IconButton(onClick = { onIntent(AvatarCameraIntents.SelectFlash(mode)) }) {
                Icon(painterResource(icon), null, tint = onMedia)
            }
        }
    }
}

/** The shutter, and the lens flip while the camera is ready. */
@Composable
fun AvatarCameraBottomBar(state: AvatarCameraScreenState, onIntent: (Any) -> Unit) {
    val ready = state.cameraState is AvatarCameraReadyState
    Box(Modifier.fillMaxWidth().navigationBarsPadding().padding(vertical = 16.dp)) {
        // The shutter stays in the layout in every state and is only disabled until the camera is
        // ready, so the bar keeps its shape.
        IconButton(
            onClick = { onIntent(AvatarCameraIntents.TakePhoto) },
            enabled = ready,
            modifier = Modifier.align(Alignment.Center).size(72.dp),
        ) {
            // Color.Unspecified draws the shutter drawable in its own colours, unlike the onMedia
            // tint on the other icons.
            Icon(painterResource(R.drawable.ic_shutter), null, tint = Color.Unspecified)
        }
        if (ready) {
            IconButton(onClick = { onIntent(FlipCamera) }, modifier = Modifier.align(Alignment.CenterEnd).padding(end = 24.dp)) {
                Icon(painterResource(R.drawable.ic_flip), null, tint = onMedia)
            }
        }
    }
}

/**
 * The camera preview (the ready state's surface request shown on a PreviewView), or the error
 * message; a status message is shown once in the snackbar, then cleared.
 */
@Composable
fun AvatarCameraPreview(
    padding: PaddingValues,
    state: AvatarCameraScreenState,
    hostState: SnackbarHostState,
    onIntent: (Any) -> Unit,
) {
    // Read once into a local so the when branches can smart-cast a stable value.
    val cameraState = state.cameraState
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
        when (cameraState) {
            is AvatarCameraReadyState -> {
                val context = LocalContext.current
                // remember keeps one PreviewView across recompositions, so the view AndroidView
                // shows is the same one whose provider receives requests below.
                val previewView = remember { PreviewView(context) }
                AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
                val request = cameraState.uiState.surfaceRequest
                // Keyed on the request: each new SurfaceRequest restarts the effect and reaches
                // the provider once. A null request does nothing.
                LaunchedEffect(request) {
                    if (request != null) {
                        previewView.surfaceProvider.onSurfaceRequested(request)
                    }
                }
                val message = cameraState.uiState.statusMessage
                // Keyed on the text, so an unchanged message is not shown twice. An empty message
                // shows nothing.
                LaunchedEffect(message) {
                    if (message.isNotEmpty()) {
                        // showSnackbar suspends until the snackbar is dismissed or times out, so
                        // ClearStatusMessage is sent only after that. If the effect is cancelled
                        // first, no clear is sent.
                        hostState.showSnackbar(message)
                        onIntent(ClearStatusMessage)
                    }
                }
            }
            is AvatarCameraErrorState -> Text(cameraState.message, color = onMedia)
            else -> Unit
        }
    }
}
