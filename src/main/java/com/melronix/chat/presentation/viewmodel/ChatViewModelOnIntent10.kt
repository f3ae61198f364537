package com.melronix.chat.presentation.viewmodel

import com.melronix.core.utils.Logger

class ChatViewModelOnIntent10(private val viewModel: ChatViewModel, private val intent: VotePollIntent) {
    suspend fun execute() {
        try {
            // A failed vote is only logged, so the poll is still refetched below and the shown
            // state comes from the server either way.
            viewModel.sendUseCase.votePoll(intent.pollId, intent.optionIndex)
        } catch (e: Exception) {
            Logger.error("a", "votePoll failed: ${e.message}")
        }
        // Mark the poll as being fetched until fetchPoll returns; only the caller that added it removes it.
        val staged = viewModel.fetchingPollIds.add(intent.pollId)
        try {
            // The finally block removes the id even when fetchPoll throws, so the poll is never
            // left marked as fetching.
            viewModel.fetchPoll(intent.channelId, intent.pollId)
        } finally {
            if (staged) viewModel.fetchingPollIds.remove(intent.pollId)
        }
    }
}
