package com.melronix.openmedia.presentation.router

import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel

// The shared flow never completes, so this keeps collecting until the scope is cancelled.
private suspend fun OpenMediaRouter.init(viewModel: OpenMediaViewModel) {
    // Each state is handled in order on the collecting coroutine, so a slow handleState delays the
    // next state.
    viewModel.stateFlow.collect { state ->
        handleState(state, viewModel)
    }
}
