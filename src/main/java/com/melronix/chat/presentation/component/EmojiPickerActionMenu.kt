package com.melronix.chat.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
import com.melronix.messenger.R
import com.vdurmont.emoji.EmojiManager
import kotlinx.coroutines.CoroutineScope
import unnamed.ChatMessage

/**
 * The emoji picker for a message's reaction: a search field (a typed query expands the sheet) over
 * the emojis, the picker's catalog (recent and default reactions) first. A picked emoji hides the
 * sheet, then goes to the emoji reactions view model as the message's reaction (EmojiReactionSelected).
 */
@Composable
fun EmojiPickerActionMenu(
    scope: CoroutineScope,
    chatId: String,
    message: ChatMessage,
    emojiReactionsViewModel: EmojiReactionsViewModel,
    onDismiss: () -> Unit,
) {
    val messageId = message.messageId ?: return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val uiState by emojiReactionsViewModel.uiStateFlow.collectAsStateWithLifecycle()
    LaunchedEffect(emojiReactionsViewModel) { EmojiCatalogLoad(emojiReactionsViewModel).execute() }
    val queryState = remember { mutableStateOf("") }
    val onQuery = EmojiSearchQueryChange().apply {
        this.scope = scope
        this.queryState = queryState
        this.menuState = sheetState
    }
    val onPick = EmojiReactionSelected().apply {
        this.scope = scope
        this.menuState = sheetState
        this.emojiReactionsViewModel = emojiReactionsViewModel
        this.firstText = chatId
        this.secondText = messageId
        this.onDismiss = onDismiss
    }
    val close = MenuActionLaunchers(1).apply {
        this.scope = scope
        this.menuState = sheetState
        this.onDismiss = onDismiss
    }
    val all = remember { EmojiManager.getAll().toList() }
    val query = queryState.value.trim().lowercase()
    val emojis = if (query.isEmpty()) {
        (uiState.catalog + all.map { it.unicode }).distinct()
    } else {
        all.filter { emoji -> emoji.aliases.any { it.contains(query) } || emoji.tags.any { it.contains(query) } }.map { it.unicode }
    }
    ModalBottomSheet(onDismissRequest = { close.invoke() }, sheetState = sheetState) {
        Column(Modifier.navigationBarsPadding()) {
            OutlinedTextField(
                value = queryState.value,
                onValueChange = { onQuery.invoke(it) },
                placeholder = { Text(stringResource(R.string.search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            LazyVerticalGrid(
                columns = GridCells.Fixed(7),
                state = rememberLazyGridState(),
                modifier = Modifier.fillMaxWidth().height(320.dp),
            ) {
                items(emojis) { emoji ->
                    Text(
                        emoji,
                        style = MaterialTheme.typography.headlineSmall,
                        modifier = Modifier.padding(6.dp).clickable { onPick.invoke(emoji) },
                    )
                }
            }
        }
    }
}
