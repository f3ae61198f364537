package com.melronix.chat.presentation.chatselection.viewmodel

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import androidx.lifecycle.ViewModel
import unnamed.ChatSelectionIntent
import unnamed.ChatListInitial
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.DispatchingFlow
import unnamed.Failures
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.ChatSelectionSource
import unnamed.ChatSelectionIntentFilter
import unnamed.ChatSelectionUseCase
import unnamed.SelectedChatIds
import unnamed.ChatSelectionIntentSelect
import kotlinx.coroutines.flow.SharingStarted
import unnamed.defaultStarted

/**
 * Turns chat selection intents into coroutines launched in this view model's lifecycle scope;
 * state starts as ChatSelectionState.INITIAL until the shared flow emits.
 */
class ChatSelectionViewModel(
    flowProvider: ChatSelectionSource,
    flowContext: CoroutineDispatcher,
    repository: ChatSelectionUseCase,
    navigator: ChatSelectionUseCase,
    fileFormatter: ChatSelectionUseCase,
    session: ChatSelectionSource
) : ViewModel() {
    val dispatcher = Dispatchers.IO
    val filterHandler = repository
    val navigator = navigator
    val selectionHandler = fileFormatter
    val session = session
    private val listsLock = Mutex()

    // Wraps the provider's flow for this view model and shares it as state in the view model's scope.
    @JvmField
    val state = (
        (
            DispatchingFlow(6).apply {
                // The cast throws ClassCastException if the provider's flow is not a
                // DispatchingFlow, so the provider must always supply one.
                source = flowProvider.source.flow as DispatchingFlow
                extra = this@ChatSelectionViewModel
            }
        ).flowOn(
            flowContext
        )
    ).stateIn(
        viewModelScope,
        SharingStarted.defaultStarted(),
        ChatListInitial
    )

    /**
     * Pre-select work runs on the dispatcher held here, while session and navigation intents pass
     * no dispatcher; any other intent type falls through to Failures.noBranchMatched().
     */
    fun onIntent(intent: ChatSelectionIntent) {
        when (intent) {
            is SelectedChatIds -> viewModelScope.launch(dispatcher) { listsLock.withLock { preSelect(intent)(this) } }
            is ChatSelectionIntentSelect -> viewModelScope.launch(block = handleSessionIntent(intent))
            is ChatSelectionIntentFilter -> viewModelScope.launch { listsLock.withLock { handleNavigationIntent(intent)(this) } }
            else -> Failures.noBranchMatched()
        }
    }

    // The intent bodies are the OnIntent*Lambda suspend lambdas beside this file: pre-select
    // rebuilds the lists for the chosen chats, the session intent selects or deselects one chat,
    // and the navigation intent filters the lists by the search query.
    @Suppress("UNCHECKED_CAST")
    private fun preSelect(intent: ChatSelectionIntent) =
        OnIntentLoadLambda(this, intent, null) as suspend CoroutineScope.() -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun handleSessionIntent(intent: ChatSelectionIntent) =
        OnIntentSelectLambda(this, intent, null) as suspend CoroutineScope.() -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun handleNavigationIntent(intent: ChatSelectionIntent) =
        OnIntentFilterLambda(this, intent, null) as suspend CoroutineScope.() -> Unit

}
