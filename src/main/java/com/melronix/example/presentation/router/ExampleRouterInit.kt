/*
 * Relays navigation events from the view model to the router, translating NavigateBack into
 * ExampleEvent.ToBack.
 */
package com.melronix.example.presentation.router

import com.melronix.example.presentation.viewmodel.ExampleViewModel
import unnamed.NavigateBack

class ExampleRouterInit(
	private val viewModel: ExampleViewModel,
	private val router: ExampleRouter,
) {
	suspend operator fun invoke() {
		// Never returns normally: collecting a SharedFlow only ends on cancellation.
		viewModel.eventFlow.collect { event ->
			when (event) {
				is NavigateBack -> router.processEvent(ExampleEvent.ToBack)
				is Navigate -> router.onViewModelEvent(event)
			}
		}
	}
}
