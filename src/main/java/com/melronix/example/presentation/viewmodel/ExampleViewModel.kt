/*
 * Drives the screen state: it starts at Loading, fetches from the repository on creation and
 * publishes Success or Failure through state. onEvent turns retry into a Loading reset plus a new
 * fetch, and turns back into a NavigateBack emission on eventFlow, which ExampleRouterInit
 * collects.
 */
package com.melronix.example.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.BackEvent
import androidx.lifecycle.ViewModel
import com.melronix.example.data.repository.ExampleRepositoryImp
import unnamed.Failure
import unnamed.Loading
import unnamed.NavEvent
import unnamed.NavigateBack
import unnamed.Navigator
import unnamed.RetryEvent
import unnamed.ScreenState
import unnamed.Success
import unnamed.ViewEvent

@HiltViewModel
class ExampleViewModel @Inject constructor(
	private val repository: ExampleRepositoryImp,
	private val navigator: Navigator
): ViewModel() {

	private val dispatcher = Dispatchers.IO

	private val _state = MutableStateFlow<ScreenState>(Loading)
	val state: StateFlow<ScreenState> = _state

	/**
	 * With no replay or buffer, emit suspends until every current collector takes the event, and
	 * an event emitted while nothing collects is dropped.
	 */
	private val _eventFlow = MutableSharedFlow<NavEvent>()
	val eventFlow: SharedFlow<NavEvent> = _eventFlow

	init {
		getExample()
	}

	fun onEvent(event: ViewEvent) {
		when (event) {
			RetryEvent -> retry()
			BackEvent -> onBack()
			else -> TODO()
		}
	}

	private fun getExample() {
		viewModelScope.launch(dispatcher) {
			try {
				val result = repository.getExample()
				val data = result.toExampleData(navigator)
				_state.emit(Success(data = data))
			} catch (ex: Exception) {
				_state.emit(Failure(message = ex.message ?: "generic error"))
			}
		}
	}

	private fun retry() {
		viewModelScope.launch(dispatcher) { _state.emit(Loading) }
		getExample()
	}

	private fun onBack() {
		viewModelScope.launch(dispatcher) { _eventFlow.emit(NavigateBack) }
	}
}
