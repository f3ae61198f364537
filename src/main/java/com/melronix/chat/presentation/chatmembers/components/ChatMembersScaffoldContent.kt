package com.melronix.chat.presentation.chatmembers.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melronix.chat.presentation.chatmembers.model.ChatMembersContent
import com.melronix.chat.presentation.chatmembers.model.DismissSnackbar
import com.melronix.components.utils.AvatarUtils

// The chat members scaffold's body block (ChatMembersComponents.ChatMembersScaffold builds it and hands it to
// Compose as the Scaffold content); the body is a plain composable called in its compiled shape.

/** The scaffold body: a progress indicator until the members are loaded, then the members content. */
private val membersBody: @Composable (PaddingValues, Any?, AvatarUtils, (Any?) -> Unit, SnackbarHostState, MutableState<Boolean>) -> Unit =
    { padding, uiState, avatars, onIntent, host, searchActive ->
        if (uiState is ChatMembersContent) {
            val message = uiState.snackbar
            if (message != null) {
                val text = stringResource(message.messageRes)
                // The screen's message is shown once; when it goes the view model clears it.
                LaunchedEffect(message) {
                    host.showSnackbar(text)
                    onIntent(DismissSnackbar)
                }
            }
            ChatMembersComponents.ChatMembersContent(
                Modifier.padding(padding), avatars, uiState, onIntent, { active: Boolean -> searchActive.value = active },
                currentComposer, 0,
            )
        } else {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

/** The chat members scaffold's content block (PaddingValues, composer, changed). */
class ChatMembersScaffoldContent : Function3<Any?, Any?, Any?, Unit> {
    @JvmField var uiState: Any? = null
    @JvmField var memberList: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var snackbar: Any? = null
    @JvmField var searchState: Any? = null

    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        (membersBody as (PaddingValues, Any?, AvatarUtils, (Any?) -> Unit, SnackbarHostState, MutableState<Boolean>, Composer, Int) -> Unit)
            .invoke(padding as PaddingValues, uiState, memberList as AvatarUtils, callback as (Any?) -> Unit, snackbar as SnackbarHostState, searchState as MutableState<Boolean>, composer as Composer, 0)
    }
}
