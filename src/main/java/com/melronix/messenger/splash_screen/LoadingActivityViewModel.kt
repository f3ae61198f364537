/*
 * Runs the splash use case once per initialize call and publishes its outcome as a LoadingState.
 * The two branches of the returned result's fold set Success or Error on the LiveData that
 * observers read through state.
 */
package com.melronix.messenger.splash_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melronix.messenger.splash_screen.domain.SplashUseCase
import kotlinx.coroutines.launch

class LoadingActivityViewModel(private val splashUseCase: SplashUseCase) : ViewModel() {
    private val mutableState = MutableLiveData<LoadingState>()

    val state: MutableLiveData<LoadingState> = mutableState

    fun initialize() {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // A second initialize call starts another independent run.
        viewModelScope.launch {
            splashUseCase.execute()
                .fold(
                    {
                        mutableState.value = LoadingState.Success
                    },
                    {
                        mutableState.value = LoadingState.Error
                    },
                )
        }
    }
}
