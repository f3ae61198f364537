package com.melronix.emojireactions.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.core.utils.Logger
import com.melronix.emojireactions.domain.model.EmojiGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmojiReactionsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val catalogSource: FrequentEmojiSource,
    private val emojiRepository: ReactionStore,
    private val reactionAdder: ReactionCommands,
    private val reactionUpdater: ReactionStore,
    private val reactionRemover: ReactionCommands,
    private val reactionRepository: ReactionRepository,
    private val emojiCatalog: EmojiCatalog,
    private val targetFlow: Flow<EmojiAnchor>
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(EmojiUiState())
    val uiState: StateFlow<EmojiUiState> = _uiState

    private val _catalogState = MutableStateFlow<EmojiCatalogState?>(null)
    val catalogState: StateFlow<EmojiCatalogState?> = _catalogState

    private fun loadEmojiCatalog() {
        viewModelScope.launch {
            // Reading frequent emojis and loading the catalog run on the injected dispatcher. The
            // result is then assigned in the launching scope.
            val categories = withContext(dispatcher) {
                val frequent = catalogSource.frequent().map { EmojiItem(unicode = it, localizedName = emptyList()) }

                buildList {
                    if (frequent.isNotEmpty()) {
                        // The recent group is added only when frequent emojis exist, so an empty
                        // history produces no empty header.
                        add(EmojiGroupItem(group = EmojiGroup.RECENT, items = frequent))
                    }
                    addAll(emojiCatalog.load().groups)
                }
            }
            // Offsets are computed from the same list that is published, so offsets[i] is always
            // the flat start of groups[i], including the optional recent group.
            _catalogState.value = EmojiCatalogState(groups = categories, offsets = computeOffsets(categories))
        }
    }

    /**
     * Start index of each group in the flattened list, where every group is preceded by its header item.
     */
    private fun computeOffsets(groups: List<EmojiGroupItem>): List<Int> {
        var cursor = 0
        return buildList {
            for (g in groups) {
                // For example, groups of 3 and 5 items give offsets [0, 4], because the first
                // group occupies a header plus three items.
                add(cursor)
                // +1 for header
                cursor += g.items.size + 1
            }
        }
    }

    /**
     * Follows the reaction on the target message and copies it, together with the frequent emojis, into the UI state.
     */
    private fun observeReactionForTarget() = targetFlow
        .flatMapLatest { anchor ->
            reactionRepository.observeOne(anchor.chatId, anchor.messageId)
        }
        .map { reaction -> reaction to catalogSource.frequent() }
        .onEach { (reaction, recentEmojis) ->
            _uiState.update {
                // copy keeps isLoading and error, so reaction updates do not interrupt a pending
                // request.
                it.copy(
                    recentEmojis = recentEmojis,
                    selectedEmoji = reaction?.emoji,
                    currentReactionId = reaction?.id
                )
            }
        }

    fun reactToMessage(pick: ReactToMessage) {
        viewModelScope.launch {
            // Any earlier error is cleared when a new attempt starts, so the UI shows only the
            // outcome of this call.
            _uiState.update { it.copy(isLoading = true, error = null) }
            runCatching {
                // The current reaction id comes from the state the observer last wrote, so this
                // chooses update or add from that snapshot.
                val currentReactionId = _uiState.value.currentReactionId
                // An existing reaction is replaced, otherwise a new one is added
                if (currentReactionId != null) {
                    reactionUpdater.updateReaction(pick.chatId, pick.messageId, currentReactionId, pick.emoji)
                } else {
                    reactionAdder.addReaction(pick.chatId, pick.messageId, pick.emoji)
                }
            }
                .onSuccess {
                    // Usage is recorded only after the reaction call succeeds, and the frequent
                    // list is read again afterwards so it includes this pick.
                    emojiRepository.recordEmojiUsage(pick.emoji)
                    _uiState.update { it.copy(recentEmojis = catalogSource.frequent(), isLoading = false) }
                }
                .onFailure { error ->
                    Logger.error("a", "reactToMessage failed: ${error.message}")
                    // The error stays in the state until the next reaction or removal clears it.
                    _uiState.update { it.copy(isLoading = false, error = error) }
                }
        }
    }

    fun removeReaction(action: RemoveReactionAction) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            runCatching {
                reactionRemover.removeReaction(action.chatId, action.messageId, action.emoji)
            }
                .onSuccess {
                    _uiState.update { it.copy(isLoading = false) }
                }
                .onFailure { error ->
                    Logger.error("a", "removeReaction failed: ${error.message}")
                    _uiState.update { it.copy(isLoading = false, error = error) }
                }
        }
    }
}
