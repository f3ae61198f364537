/*
 * Keeps the emoji picker's UI state and a live reactions result for one chosen message. Picker
 * actions arrive through handleAction. Selecting a message sets a target key, and a flow started
 * in init switches its reactions observation to that key, converts the reactions into a
 * ReactionResult and publishes it. Reacting and removing run as coroutines on viewModelScope and
 * report failures through the error field of the UI state.
 */
package com.melronix.emojireactions.presentation.viewmodel

import com.melronix.core.utils.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.ReactionListUseCase
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import unnamed.EmojiAction
import unnamed.EmojiUiState
import unnamed.EmojiReactionUseCase
import unnamed.ReactToMessage
import unnamed.emojiCode
import unnamed.ReactionQueryUseCase
import unnamed.ReactionKey
import unnamed.ReactionSelectedAction
import unnamed.ReactionResult
import unnamed.RemoveReactionAction
import unnamed.DismissAction
import unnamed.SavedState2

/**
 * Holds the emoji picker state and observes the reactions of the currently selected target
 * message.
 */
class EmojiReactionsViewModel(
    private val dependencies: ReactionListUseCase,
    private val reactionsSource: EmojiReactionUseCase,
    val emojiRepository: ReactionQueryUseCase,
    private val targetFlow: EmojiReactionUseCase,
    private val reactionRepository: ReactionQueryUseCase,
    private val catalogSource: ReactionListUseCase,
    private val savedState: SavedState2,
) : ViewModel() {

  /**
   * Only the steps upstream of flowOn, observing and mapping, run on this dispatcher; onEach and
   * the state writes run in viewModelScope's context.
   */
  private val dispatcher = Dispatchers.Default

  private val _uiState = MutableStateFlow(EmojiUiState())
  val uiStateFlow: StateFlow<EmojiUiState> = _uiState.asStateFlow()
  /**
   * Stays Idle until a target is selected and its first reactions are mapped.
   */
  private val _reactionsState = MutableStateFlow<ReactionResult>(ReactionResult.Idle)
  val reactionsStateFlow: StateFlow<ReactionResult> = _reactionsState.asStateFlow()

  /**
   * Starts as null so that nothing is observed before the first ReactionSelectedAction, since
   * filterNotNull drops it.
   */
  private val _targetFlow = MutableStateFlow<ReactionKey?>(null)

  init {
    _uiState.update { it.copy(catalog = dependencies.service.emojis()) }

    // flatMapLatest cancels the previous target's observation when a new key arrives, and the
    // StateFlow drops a key equal to the current one, so reselecting a target does not restart
    // observation.
    _targetFlow
        .filterNotNull()
        .flatMapLatest { key -> reactionsSource.observeReactionForTarget(key) }
        .map { reactions -> catalogSource.service.toReactionResult(reactions) }
        .flowOn(dispatcher)
        .onEach { result -> _reactionsState.value = result }
        .launchIn(viewModelScope)
  }

  /**
   * Loads emoji catalog from repository.
   */
  fun loadEmojiCatalog() {
    viewModelScope.launch { emojiRepository.loadEmojiCatalog() }
  }

  /**
   * Handles user actions of the emoji picker.
   *
   * @param action The action to handle.
   */
  fun handleAction(action: EmojiAction) {
    when (action) {
      is ReactionSelectedAction -> {
        // ReactionKey is compared with ==, so two selections of the same message count as the same
        // target.
        val key = ReactionKey(action.chatId, action.messageId)
        // Target-specific values are only kept when the same target is selected again.
        val sameTarget = _targetFlow.value == key
        // The catalog is reread on every selection; chatId and messageId become null when the
        // target changes.
        _uiState.update {
          it.copy(
              catalog = dependencies.service.emojis(),
              chatId = if (sameTarget) it.chatId else null,
              messageId = if (sameTarget) it.messageId else null,
          )
        }
        // Set after the UI update, so the cleared fields are visible before observation of the new
        // target begins.
        _targetFlow.value = key
      }
      is ReactToMessage ->
          viewModelScope.launch {
            try {
              reactionRepository.reactToMessage(
                  action.chatId,
                  action.messageId,
                  action.emojiCode,
              )
              _uiState.update {
                it.copy(
                    isPickerOpen = false,
                    error = null,
                )
              }
            } catch (error: Throwable) {
              // An exception with a null message is stored and logged as "unknown-error".
              val msg = error.message ?: "unknown-error"
              Logger.error("b", "reactToMessage_failed err=$msg")
              _uiState.update { it.copy(isPickerOpen = false, error = msg) }
            }
          }
      is RemoveReactionAction -> {
        // On success nothing in the UI state changes; the new reactions are expected to arrive
        // through the observed target flow.
        viewModelScope.launch {
          try {
            reactionRepository.removeReaction(action.chatId, action.messageId, action.emojiCode)
          } catch (error: Throwable) {
            val msg = error.message ?: "unknown-error"
            Logger.error("b", "removeReaction_failed err=$msg")
            _uiState.update { it.copy(error = msg) }
          }
        }
      }
      is DismissAction ->
          _uiState.update {
            it.copy(
                error = null,
            )
          }
    }
  }

  private companion object
}
