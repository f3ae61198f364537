/*
 * Keeps the category tab row scrolled so the selected category can be seen. It finds the category
 * by id, checks the row's current layout, and jumps to that tab without animation only when the
 * tab is clipped or off screen.
 */
package com.melronix.chat.presentation.component

import androidx.compose.foundation.lazy.LazyListState
import unnamed.EmojiCategory

internal class EmojiCategoryRowScroll(
    private val selectedCategory: EmojiCategory?,
    private val lazyListState: LazyListState,
    private val categories: List<EmojiCategory>
) {
    suspend fun execute() {
        val index = selectedCategory?.let { category ->
            categories.indexOfFirst { it.id == category.id }
        } ?: -1
        if (index >= 0) {
            val layoutInfo = lazyListState.layoutInfo
            val visibleItem = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            // Only scroll when the selected category tab is not already fully inside the viewport
            val isFullyVisible = visibleItem?.let { item ->
                item.offset >= layoutInfo.viewportStartOffset &&
                    item.offset + item.size <= layoutInfo.viewportEndOffset
            } ?: false
            if (!isFullyVisible) lazyListState.scrollToItem(index)
        }
    }
}
