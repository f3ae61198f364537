package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIdUtils
import unnamed.ConversationState

/**
 * Matches the conversation state that belongs to the given conversation.
 */
internal class RefreshOpenPollsStateLambda(
  private val conversationId: String
) : suspend (ConversationState) -> Boolean {

  /**
   * Compares through ChatIdUtils rather than plain equality, so matching follows whatever rules
   * that helper applies to conversation ids.
   */
  override suspend fun invoke(value: ConversationState): Boolean =
    ChatIdUtils.areEqual(value.conversationId, conversationId)
}
