package com.melronix.inbox.presentation.onetoone.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import unnamed.DispatchLambda1
import unnamed.DispatchLambda2
import unnamed.LoadingIndicator
import unnamed.LoadingState
import unnamed.ScreenState as ScreenUiState
import unnamed.SuccessState2
import unnamed.localizedString

/**
 * Renders the screen body for the current state: a loading indicator, or the chat modal with an
 * optional error snackbar.
 */
class ScreenStateContent(
    private val screenState: ScreenUiState,
    private val snackbarHostState: SnackbarHostState,
    private val chatActions: AvatarLoader,
    private val onMessageDismissed: (Any) -> Unit,
    private val onBack: (() -> Any?)?,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        when (screenState) {
            LoadingState -> {
                LoadingIndicator(Modifier.padding(paddingValues))
            }

            is SuccessState2 -> {
                Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
                    // Event forwarders selected by their dispatch index
                    val onSingleEvent = remember(onMessageDismissed) {
                        DispatchLambda1(28).apply {
                            callback = onMessageDismissed
                        }
                    }
                    val onPairEvent = remember(onMessageDismissed) {
                        DispatchLambda2(13).apply {
                            handler = onMessageDismissed
                        }
                    }
                    val onOtherPairEvent = remember(onMessageDismissed) {
                        DispatchLambda2(14).apply {
                            handler = onMessageDismissed
                        }
                    }
                    OneToOneChatModal(null, snackbarHostState = snackbarHostState, chatActions = chatActions, members = screenState.members, remoteMembers = screenState.remoteMembers, loading = screenState.loading, onSingleEvent, onPairEvent, onOtherPairEvent, onBack)

                    // A chat creation error takes precedence; a search error is shown only when
                    // there is no creation error, as title and message joined by a colon.
                    val message = when {
                        screenState.chatCreationError != null -> localizedString(screenState.chatCreationError)
                        screenState.searchError != null ->
                            "${localizedString(screenState.searchError.titleRes)}: ${localizedString(screenState.searchError.messageRes)}"

                        else -> null
                    }
                    if (message != null)
                        // Keyed on snackbarHostState alone, so a changed message while one is
                        // already showing does not restart the effect.
                        LaunchedEffect(snackbarHostState) {
                            SnackbarEffect(snackbarHostState, message, onSnackbarDismissed = onMessageDismissed).invoke()
                        }
                }
            }
        }
    }
}
