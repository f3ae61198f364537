/*
 * Keeps the loading screen's state flow and follows the repository's events for as long as the
 * view model lives. From construction it collects the repository event stream on the IO dispatcher
 * in viewModelScope, so collection stops when the view model is cleared. Each event is handed to a
 * RouterEventCollector bound to this view model.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui

import com.melronix.core.repository.cache.LoadingDataRepository
import com.melronix.core.repository.cache.states.LoadingStates

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import unnamed.RouterEventCollector

class LoadingDataViewModel(
    private val repository: Provider<LoadingDataRepository>
) : ViewModel() {

    /**
     * The provider is resolved on first read, which happens inside the IO coroutine started by
     * init, so get() runs off the main thread.
     */
    private val loadingDataRepository: LoadingDataRepository by lazy { repository.get() }

    /**
     * Starts at InitLoadingState, the same state the activity emits on creation.
     */
    private val _loadingState = MutableStateFlow<LoadingStates>(LoadingStates.InitLoadingState)
    val loadingState = _loadingState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadingDataRepository.events
               .collect(
                   // 11 selects which callback the shared collector class runs
                   collector = RouterEventCollector(11).apply { router = this@LoadingDataViewModel }
               )
        }
    }
}
