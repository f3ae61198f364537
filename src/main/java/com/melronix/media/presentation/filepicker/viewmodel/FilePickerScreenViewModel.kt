/*
 * Exposes the picker screen state and turns user intents into one-shot navigation events. State
 * flows from the use case through stateMapper on the injected dispatcher. Each intent launches its
 * own coroutine in viewModelScope, and a picked uri produces an event only after the data source
 * accepts it.
 */
package com.melronix.media.presentation.filepicker.viewmodel

import android.net.Uri
import com.melronix.media.data.datasource.FilePickerDataSource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.FilePickerScreenViewEvent
import unnamed.FilePickerScreenViewState
import unnamed.FilePickerUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.OpenConversations
import unnamed.OpenMessages
import unnamed.SendingTarget
import unnamed.SendingView
import kotlinx.coroutines.flow.SharingStarted
import unnamed.StateMapper
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class FilePickerScreenViewModel(
    private val scope: CoroutineDispatcher,
    repository: FilePickerUseCase,
    private val savedStateHandle: FilePickerUseCase,
    private val stateMapper: StateMapper,
) : ViewModel() {

    /**
     * Until the first mapped value arrives, collectors see FilePickerScreenViewState; with no stop
     * timeout, upstream stops as soon as the last subscriber leaves.
     */
    val state = repository.flowWrapper.dispatchingFlow
        .map { stateMapper.map(it) }
        .flowOn(scope)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            FilePickerScreenViewState,
        )

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val _events = MutableSharedFlow<FilePickerScreenViewEvent>()

    val eventFlow: SharedFlow<FilePickerScreenViewEvent> = _events

    fun onIntent(intent: SendingTarget) {
        when (intent) {
            is SendingView -> viewModelScope.launch(scope) {
                onSendingView(intent.uri)
            }

            OpenMessages -> viewModelScope.launch(scope) {
                _events.emit(FilePickerScreenViewEvent.Navigate.NavigateToMessages)
            }
            OpenConversations -> viewModelScope.launch(scope) {
                _events.emit(FilePickerScreenViewEvent.Navigate.NavigateToConversations)
            }
        }
    }

    // Navigates on only when the data source accepted the picked file.
    private suspend fun onSendingView(uri: Uri) {
        // This cast throws if the use case holds another data source type.
        val file =
            (savedStateHandle.flowWrapper.dataSource as FilePickerDataSource).setFile(uri)
        // A null result emits no event, so the screen stays put.
        if (file != null) {
            _events.emit(FilePickerScreenViewEvent.Navigate.NavigateToFixControls)
        }
    }
}
