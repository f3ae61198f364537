/*
 * Builds a bottom sheet where a user picks an emoji reaction for one message. The sheet state,
 * query state and grid state are shared by small action objects: query changes, a pick, a tab tap
 * and a close each receive them before the sheet is drawn. The grid shows either search matches or
 * every section with a header, and the highlighted tab follows the grid's first visible item.
 */
package com.melronix.chat.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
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
import unnamed.EmojiCategory
import unnamed.EmojiGridData
import unnamed.ChatMessage

/**
 * The emoji picker for a message's reaction: a search field (a typed query expands the sheet), the
 * section tabs (a tap jumps to the section while no search is typed; the tab of the section in view
 * is kept in sight), and the emojis: the picker's catalog (recent and default reactions), then all
 * emojis, or a search's matches. A picked emoji hides the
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
    // A message without an id renders nothing: no sheet appears and onDismiss is not called here.
    val messageId = message.messageId ?: return
    // The sheet opens fully expanded and has no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by emojiReactionsViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Keyed on the view model, the catalog load runs once per view model instance, not on each
    // recomposition.
    LaunchedEffect(emojiReactionsViewModel) { EmojiCatalogLoad(emojiReactionsViewModel).execute() }
    // The query survives recomposition and starts empty, so the picker opens on the sections.
    val queryState = remember { mutableStateOf("") }
    val onQuery = EmojiSearchQueryChange().apply {
        this.scope = scope
        this.queryState = queryState
        this.menuState = sheetState
    }
    // The pick handler carries the chat id and the message id checked above.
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
    // The library's emoji list is read once and kept across recompositions.
    val all = remember { EmojiManager.getAll().toList() }
    // Trimmed and lowercased, so "  Smile " searches "smile" and a blank query counts as no
    // search.
    val query = queryState.value.trim().lowercase()
    // The sections: the catalog (recent and default reactions), then every emoji; a search lists its
    // matches alone.
    val gridData = remember(uiState.catalog) {
        // Rebuilt only when the catalog changes; the "all" section reuses the list read once
        // above.
        EmojiGridData(listOf(
            EmojiCategory("frequent", R.string.emoji_picker_frequent, uiState.catalog),
            EmojiCategory("all", R.string.all, all.map { it.unicode }),
        ))
    }
    // Substring match on aliases and tags; for example "cat" keeps every emoji whose alias or tag
    // contains "cat". An empty query skips the scan.
    val matches = if (query.isEmpty()) emptyList() else
        all.filter { emoji -> emoji.aliases.any { it.contains(query) } || emoji.tags.any { it.contains(query) } }.map { it.unicode }
    val gridState = rememberLazyGridState()
    val rowState = rememberLazyListState()
    val positions = gridData.categoryPositions.positions
    // The tab is the last section starting at or before the first visible item: with starts [0,
    // 12], item 15 selects the second and item 5 the first. indexOfLast gives -1 when none match,
    // so it is clamped to 0.
    val selected = gridData.categories[positions.indexOfLast { it <= gridState.firstVisibleItemIndex }.coerceAtLeast(0)]
    // A new selection restarts the effect and cancels a tab-row scroll still running.
    LaunchedEffect(selected) { EmojiCategoryRowScroll(selected, rowState, gridData.categories).execute() }
    val onCategory = SearchScrollAction(1).apply {
        this.scope = scope
        this.state = queryState
        this.primary = gridState
        this.secondary = gridData
    }
    // Swiping away or tapping outside goes through the same close handler.
    ModalBottomSheet(onDismissRequest = { close.invoke() }, sheetState = sheetState) {
        Column(Modifier.navigationBarsPadding()) {
            OutlinedTextField(
                value = queryState.value,
                onValueChange = { onQuery.invoke(it) },
                placeholder = { Text(stringResource(R.string.search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            LazyRow(state = rowState, modifier = Modifier.fillMaxWidth()) {
                items(gridData.categories) { category ->
                    Text(
                        stringResource(category.titleRes),
                        style = if (category == selected) MaterialTheme.typography.labelLarge else MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp).clickable { onCategory.invoke(category) },
                    )
                }
            }
            // Seven fixed columns at a fixed 320dp height, so the sheet's size does not follow the
            // result count.
            LazyVerticalGrid(
                columns = GridCells.Fixed(7),
                state = gridState,
                modifier = Modifier.fillMaxWidth().height(320.dp),
            ) {
                if (query.isNotEmpty()) {
                    items(matches) { emoji -> EmojiCell(emoji) { onPick.invoke(emoji) } }
                } else {
                    gridData.categories.forEach { category ->
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Text(stringResource(category.titleRes), style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(8.dp))
                        }
                        items(category.emojis) { emoji -> EmojiCell(emoji) { onPick.invoke(emoji) } }
                    }
                }
            }
        }
    }
}

/**
 * One tappable emoji glyph in the grid.
 */
@Composable
private fun EmojiCell(emoji: String, onClick: () -> Unit) {
    Text(emoji, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(6.dp).clickable(onClick = onClick))
}
