package com.melronix.chat.presentation.viewmodel

import com.melronix.chat.presentation.model.Message
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import unnamed.ConversationState
import unnamed.MessageActionBarState
import unnamed.PollData
import unnamed.StringChecks

/**
 * Coroutine responsible for refreshing open polls in the current conversation.
 */
internal class RefreshOpenPollsCoroutine(
  private val viewModel: ChatViewModel,
  private val conversationId: String
) {
  /**
   * Waits for the state of the current conversation, then fetches the open polls of its
   * messages in reverse order, once per poll. Closed polls, polls whose id fails the blank
   * check, and messages that have an error set or are still being created or sent are skipped.
   * Terminates automatically after 3 consecutive failed fetches.
   */
  suspend fun run() {
    // Suspends until a ConversationState for this conversation is emitted; states of other
    // conversations and other state types are skipped.
    val state: ConversationState = viewModel.soundPlayerState
      .filterIsInstance<ConversationState>()
      .first(RefreshOpenPollsStateLambda(conversationId))

    var consecutiveFailures = 0

    // Reversed order visits the newest messages first, so a failure streak stops before older
    // polls are reached.
    state.messages.asReversed()
      .mapNotNull { message ->
        val content: MessageActionBarState? = message.content
        val poll = content as? PollData ?: return@mapNotNull null
        val messageId = message.id
        val pollId = poll.id
        val status = message.status

        if (poll.isClosed
          || StringChecks.isBlank(pollId)
          || message.error != null
          || status == Message.MessageStatus.CREATED
          || status == Message.MessageStatus.SENDING
        ) {
          return@mapNotNull null
        }

        // Pairs are deduplicated by poll id, so a poll shown in several messages is fetched once,
        // for its newest message.
        messageId to pollId
      }
      .distinctBy { it.second }
      .forEach { (messageId, pollId) ->
        if (viewModel.fetchPollIfIdle(messageId, pollId)) {
          consecutiveFailures = 0
        } else if (++consecutiveFailures >= 3) {
          return
        }
      }
  }
}
