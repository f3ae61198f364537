/*
 * Jumps the emoji grid to a category's first item, using category and start-position lists that
 * share the same indexes.
 */
package com.melronix.chat.presentation.component

import androidx.compose.foundation.lazy.grid.LazyGridState
import unnamed.EmojiCategory
import unnamed.EmojiCategoryPositions

internal class EmojiGridScroll(
    private val gridState: LazyGridState,
    private val categoryPositions: EmojiCategoryPositions,
    private val category: EmojiCategory
) {
    suspend fun execute() {
        // indexOf compares with equals, so an unknown category gives -1 and the grid jumps to item
        // 0.
        val index = categoryPositions.categories.indexOf(category)
        val position = if (index >= 0) categoryPositions.positions[index] else 0
        gridState.scrollToItem(position)
    }
}
