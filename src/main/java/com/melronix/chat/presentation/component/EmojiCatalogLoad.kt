/*
 * Delegates emoji catalog loading to the shared view model from a suspending entry point.
 */
package com.melronix.chat.presentation.component

import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel

internal class EmojiCatalogLoad(private val viewModel: EmojiReactionsViewModel) {
    suspend fun execute() {
        viewModel.loadEmojiCatalog()
    }
}
