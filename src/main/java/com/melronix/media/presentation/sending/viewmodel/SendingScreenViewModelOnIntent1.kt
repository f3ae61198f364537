/*
 * Handles the screen-opened intent. It maps the intent's mentions, then passes the chat, message,
 * reply and share-permission details to the sending data source's init call.
 */
package com.melronix.media.presentation.sending.viewmodel

import com.melronix.media.data.datasource.SendingDataSource
import unnamed.DiscardChangesAware
import unnamed.MentionPayload
import unnamed.SendingScreenOpened

internal suspend fun SendingScreenViewModel.`onIntent$1`(intent: DiscardChangesAware) {
    val screenOpened = intent as SendingScreenOpened
    // Each mention goes through mentionMapper first. Only the chatId and dispatchId of each mapped
    // result reach MentionPayload.
    val mentions = screenOpened.mentionList.map { mentionMapper.map(it) }
    (initSendingUseCase.repository.dataSource as SendingDataSource).onSendingScreenInit(
        chatId = screenOpened.chatId,
        messageId = screenOpened.messageId,
        mentionList = mentions.map { MentionPayload(it.chatId, it.dispatchId) },
        replyId = screenOpened.replyId,
        isPermissionDmr = screenOpened.isDmrMissedSharePermission,
    )
}
