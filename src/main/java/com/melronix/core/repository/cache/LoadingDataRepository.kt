/*
 * Holds the current loading state as a StateFlow that starts at InitLoadingState. callEmitEvent
 * applies each request on a background scope that runs one task at a time.
 */
package com.melronix.core.repository.cache

import com.melronix.core.repository.cache.states.LoadingStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoadingDataRepository {

    private val _events = MutableStateFlow<LoadingStates>(LoadingStates.InitLoadingState)
    val events: Flow<LoadingStates> = _events

    // Runs the emissions one at a time
    private val emitScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())

    /**
     * Returns at once. Because emissions run one at a time, the check of the current value and the
     * emit cannot interleave between two calls.
     */
    fun callEmitEvent(state: LoadingStates?) {
        emitScope.launch {
            if (state == null) return@launch
            // Once loading is complete, only init, complete and error states replace it
            if (_events.value !is LoadingStates.LoadingComplete
                || state is LoadingStates.InitLoadingState
                || state is LoadingStates.LoadingComplete
                || state is LoadingStates.LoadingError
            ) {
                // StateFlow skips a value equal to the current one, so sending the same state
                // again reaches no collector.
                _events.emit(state)
            }
        }
    }
}
