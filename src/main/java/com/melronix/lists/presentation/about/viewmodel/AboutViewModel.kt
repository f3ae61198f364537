package com.melronix.lists.presentation.about.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AboutBackAction
import unnamed.AboutEvent
import androidx.lifecycle.ViewModel

public class AboutViewModel(
	private val context: CoroutineContext
) : ViewModel() {

	// -----------------------------------------------------------------
	// Events
	// -----------------------------------------------------------------
	private val mutableEvents = MutableSharedFlow<AboutEvent>()
	/**
	 * The flow has no replay or buffer, so emit suspends until a collector is present and a back
	 * event is never replayed to a late one.
	 */
	public val events: SharedFlow<AboutEvent> = mutableEvents

	// -----------------------------------------------------------------
	// Functions
	// -----------------------------------------------------------------

	/**
	 * Emits the back event to the collecting router
	 */
	public fun onBack() {
		// The when has a single branch matching AboutBackAction, so every call launches one emission.
		when (AboutBackAction) {
			// The emission runs on the injected context inside viewModelScope, so it is dropped
			// once the view model is cleared.
			AboutBackAction -> viewModelScope.launch(context) {
				mutableEvents.emit(AboutEvent)
			}
		}
	}
}
