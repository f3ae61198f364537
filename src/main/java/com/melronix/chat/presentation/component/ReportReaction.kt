package com.melronix.chat.presentation.component

import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel
import unnamed.EmptyMarker
import unnamed.NoContent
import unnamed.ReactionItem
import unnamed.ReportRequest2

/**
 * Reports a reaction report event to the ViewModel.
 *
 * @param viewModel Viewmodel to handle the report intent.
 * @param message The reaction report item containing the reaction details.
 * @param chatId The ID of the chat where the report occurred.
 * @param messageId The ID of the message associated with the report.
 */
internal suspend fun reportReaction(
    viewModel: ReactionReportViewModel,
    message: ReactionItem,
    chatId: String,
    messageId: String,
) {
    // The flags are computed here from the item's content; only these values, not the item itself,
    // reach the ViewModel.
    val uid = message.uid
    val isEmpty = message.content is EmptyMarker
    // Equality rather than a type check, so only the NoContent value itself sets this flag.
    val isNoContent = message.content == NoContent
    viewModel.handleIntent(
        ReportRequest2(uid, chatId, messageId, isEmpty, isNoContent),
    )
}
