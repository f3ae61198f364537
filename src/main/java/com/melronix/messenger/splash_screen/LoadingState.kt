package com.melronix.messenger.splash_screen

/** How the splash screen's start-up work ended. */
sealed class LoadingState {
    object Success : LoadingState()

    object Error : LoadingState()
}
