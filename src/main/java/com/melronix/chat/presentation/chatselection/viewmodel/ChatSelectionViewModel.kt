package com.melronix.chat.presentation.chatselection.viewmodel

import kotlinx.coroutines.flow.d

import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ChatSelectionIntent
import unnamed.ChatSelectionState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DispatchingFlow
import unnamed.Failures
import unnamed.FlowContext
import unnamed.FlowProvider
import unnamed.NavigationIntent
import unnamed.Pool
import unnamed.PreSelectIntent
import unnamed.SearchFormatter
import unnamed.SessionIntent
import unnamed.SharingPolicy
import unnamed.StartMode
import unnamed.TaskCompletionSource2

/**
 * Turns chat selection intents into coroutines launched in this view model's lifecycle scope;
 * state starts as ChatSelectionState.INITIAL until the shared flow emits.
 */
class ChatSelectionViewModel(
    flowProvider: FlowProvider,
    flowContext: FlowContext,
    repository: SearchFormatter,
    navigator: Pool,
    fileFormatter: TaskCompletionSource2,
    session: FlowProvider
) : BaseViewModel() {
    val dispatcher = Dispatchers.IO
    val repository = repository
    val navigator = navigator
    val fileFormatter = fileFormatter
    val session = session

    // Wraps the provider's flow for this view model and shares it as state in the view model's scope.
    val state = d.u(
        d.p(
            DispatchingFlow(6).apply {
                // The cast throws ClassCastException if the provider's flow is not a
                // DispatchingFlow, so the provider must always supply one.
                source = flowProvider.source.flow as DispatchingFlow
                extra = this@ChatSelectionViewModel
            },
            flowContext
        ),
        viewModelScope,
        SharingPolicy.create(StartMode.Companion),
        ChatSelectionState.INITIAL
    )

    /**
     * Pre-select work runs on the dispatcher held here, while session and navigation intents pass
     * no dispatcher; any other intent type falls through to Failures.noBranchMatched().
     */
    fun onIntent(intent: ChatSelectionIntent) {
        when (intent) {
            is PreSelectIntent -> viewModelScope.launch(dispatcher, block = preSelect(intent))
            is SessionIntent -> viewModelScope.launch(block = handleSessionIntent(intent))
            is NavigationIntent -> viewModelScope.launch(block = handleNavigationIntent(intent))
            else -> Failures.noBranchMatched()
        }
    }

}
