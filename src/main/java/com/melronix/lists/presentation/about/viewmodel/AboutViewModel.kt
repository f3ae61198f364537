package com.melronix.lists.presentation.about.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext as AppCoroutineContext
import unnamed.AboutBackAction as BackAction
import unnamed.AboutEvent as BackEvent
import androidx.lifecycle.ViewModel as BaseViewModel

public class AboutViewModel(
	private val context: AppCoroutineContext
) : BaseViewModel() {

	// -----------------------------------------------------------------
	// Events
	// -----------------------------------------------------------------
	private val mutableEvents = MutableSharedFlow<BackEvent>()
	/**
	 * The flow has no replay or buffer, so emit suspends until a collector is present and a back
	 * event is never replayed to a late one.
	 */
	public val events: SharedFlow<BackEvent> = mutableEvents

	// -----------------------------------------------------------------
	// Functions
	// -----------------------------------------------------------------

	/**
	 * Emits the back event to the collecting router
	 */
	public fun onBack() {
		// The when has a single branch matching BackAction, so every call launches one emission.
		when (BackAction) {
			// The emission runs on the injected context inside viewModelScope, so it is dropped
			// once the view model is cleared.
			BackAction -> viewModelScope.launch(context) {
				mutableEvents.emit(BackEvent)
			}
		}
	}
}
