/*
 * Turns intents into a reaction report state for one message. Each new or retried request goes
 * into a request flow, and the init pipeline switches to a fresh reaction subscription for it. It
 * maps each distinct reaction list through the mapper and publishes the result to the exposed
 * state flow. A chosen emoji is merged into a loaded report, and reaction removal runs separately
 * in the view model scope.
 */
package com.melronix.emojireactions.presentation.viewmodel

import com.melronix.core.utils.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.ReactionMessageUseCase
import unnamed.LoadedReport
import unnamed.MemberUseCase
import unnamed.ReactionQueryUseCase
import unnamed.ReactionReport
import unnamed.ReportIntent
import unnamed.ReportRequest
import unnamed.ReportRequest2
import unnamed.ReportRetryIntent
import unnamed.ReportStateValue
import unnamed.ReportUiEvent
import unnamed.ReportedUser
import unnamed.RemoveMyReactionIntent
import kotlinx.coroutines.Dispatchers

internal class ReactionReportViewModel(
    private val reportRepository: ReactionQueryUseCase,
    private val reactionRepository: ReactionQueryUseCase,
    private val messageCache: MemberUseCase,
    private val emojiMapper: ReactionMessageUseCase,
) : ViewModel() {

  /**
   * Starts as Loading, so observers see a loading state before any request arrives.
   */
  private val _reportState = MutableStateFlow<ReportStateValue>(ReportUiEvent.Loading)
  val reportStateFlow: StateFlow<ReportStateValue> = _reportState.asStateFlow()

  /**
   * Stays null until the first request intent, and the pipeline skips null. MutableStateFlow drops
   * a value equal to the current one, so each request carries a new version.
   */
  private val _reportRequest = MutableStateFlow<ReportRequest?>(null)
  private val _errorMessage = MutableStateFlow<String?>(null)

  // Makes every new request distinct, so that the subscription is restarted.
  private var messageCounter: Int = BASE_VERSION

  init {
    _reportRequest
        .filterNotNull()
        .flatMapLatest { request ->
          val ownReactions =
              if (request.includeOwnReactions)
                  // This is read once when the subscription for a request starts. Later cache
                  // changes show up only after the next request or retry.
                  messageCache.entriesFor(request.messageId).filterIsInstance<ReactionReport>()
              else emptyList()
          reportRepository
              .getAllReactionsForMessageSubscription(request.chatId, request.messageId)
              .filterNotNull()
              .distinctUntilChanged()
              .map { reactions -> emojiMapper.toReportState(reactions, ownReactions, request) }
              .onStart { emit(ReportUiEvent.Loading) }
              .catch { error ->
                Logger.error("b", "reaction report subscription failed: ${error.message}")
                // The failure ends this subscription. A retry sets a new request, and
                // flatMapLatest then starts it again.
                emit(ReportUiEvent.Failed)
              }
        }
        .flowOn(Dispatchers.Default)
        .onEach { _reportState.value = it }
        .launchIn(viewModelScope)
  }

  fun handleIntent(intent: ReportIntent) {
    when (intent) {
      is ReportRequest2 -> {
        _errorMessage.value = null
        _reportRequest.value =
            ReportRequest(
                chatId = intent.chatId,
                userId = intent.userId,
                messageId = intent.messageId,
                includeOwnReactions = intent.includeOwnReactions,
                enabled = intent.enabled,
                version = messageCounter++,
            )
      }
      is ReportRetryIntent -> {
        // With no request yet, retry does nothing. The copy gets a new version, for example 3
        // becoming 4, so the value differs and the subscription restarts with the same ids.
        _reportRequest.value?.let { request ->
          _reportRequest.value = request.copy(version = messageCounter++)
        }
      }
      is ReportedUser -> {
        _errorMessage.value = intent.emoji
        // Only a loaded report takes the emoji. Loading or failed states are kept as they are.
        _reportState.update { state ->
          if (state is LoadedReport) LoadedReport(state.content, intent.emoji) else state
        }
      }
      is RemoveMyReactionIntent -> {
        // Failures are only logged. The report state changes only through the subscription.
        viewModelScope.launch {
          try {
            reactionRepository.removeReaction(
                chatId = intent.chatId,
                messageId = intent.messageId,
                emojiName = intent.emojiName,
            )
          } catch (error: Throwable) {
            Logger.error("b", "removeMyReaction failed: ${error.message}")
          }
        }
      }
    }
  }

  private companion object {
    const val BASE_VERSION = 0
  }
}
