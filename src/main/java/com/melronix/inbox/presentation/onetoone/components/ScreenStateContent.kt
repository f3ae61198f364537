/*
 * Draws the chat screen body inside a scaffold's padding, choosing the view from the current
 * screen state. The caller sets the lateinit fields first, and invoke then wraps Content in a
 * composable lambda and runs it with the given composer. A loading state shows a padded indicator.
 * A success state shows the one-to-one chat modal with its members and loading flag, and reports a
 * creation or search error through a snackbar whose dismissal goes back through
 * onMessageDismissed.
 */
package com.melronix.inbox.presentation.onetoone.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils
import unnamed.DispatchLambda1
import unnamed.DispatchLambda2
import unnamed.LoadingIndicator
import unnamed.LoadingState
import unnamed.ScreenState
import unnamed.SuccessState2
import androidx.compose.ui.res.stringResource

class ScreenStateContent : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Each of the four lateinit fields must be set before invoke, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenState: ScreenState
    lateinit var snackbarHostState: SnackbarHostState
    lateinit var chatActions: AvatarUtils
    lateinit var onMessageDismissed: (Any) -> Unit
    @JvmField var onBack: (() -> Any?)? = null

    /** The scaffold's content slot as OneToOneComponents.OneToOneContent hands it over (a ComposableLambda block). */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // The incoming changed flags are not forwarded, and the lambda is invoked with a fixed
        // value instead.
        val content: @Composable () -> Unit = { Content(paddingValues) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Copying the property into a local lets the branch below smart-cast it to SuccessState2,
        // which a mutable property would not allow.
        when (val screenState = screenState) {
            LoadingState -> {
                LoadingIndicator.show(0, 0, currentComposer, Modifier.padding(paddingValues))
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
                    OneToOneComponents.OneToOneChatModal(null, snackbarHostState, chatActions, screenState.members, screenState.remoteMembers, screenState.loading, onSingleEvent, onPairEvent, onOtherPairEvent, onBack, currentComposer, 0)

                    // A chat creation error takes precedence, as title and message joined by a
                    // colon; a search error (one string) is shown only when there is no creation
                    // error. (The state's text names searchError an Integer and chatCreationError
                    // the title/message pair; the two reads were crossed.)
                    val message = when {
                        // For example, a title that resolves to "Error" and a message that
                        // resolves to "Try again" give "Error: Try again".
                        screenState.chatCreationError != null ->
                            "${stringResource(screenState.chatCreationError.titleResId)}: ${stringResource(screenState.chatCreationError.messageResId)}"
                        screenState.searchError != null -> stringResource(screenState.searchError)

                        else -> null
                    }
                    if (message != null)
                        // The effect is keyed only on the host state, so a new message text does
                        // not restart an effect that is already running. If the message turns
                        // null, the effect leaves composition and the pending snackbar is
                        // cancelled.
                        LaunchedEffect(snackbarHostState) {
                            SnackbarEffect(snackbarHostState, message, onSnackbarDismissed = onMessageDismissed).invoke()
                        }
                }
            }
        }
    }
}
