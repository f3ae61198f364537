package com.melronix.messenger.splash_screen.domain

import android.app.Application
import com.melronix.messenger.awaitApplicationInitialization

/**
 * The splash screen's start-up work: waits until the application has finished initializing, and
 * fails if that takes longer than [TIMEOUT_MS].
 */
class SplashUseCase(private val application: Application) {

    suspend fun execute(): Result<Unit> =
        if (awaitApplicationInitialization(application, TIMEOUT_MS)) {
            Result.success(Unit)
        } else {
            Result.failure(IllegalStateException("Application initialization did not finish"))
        }

    companion object {
        const val TIMEOUT_MS = 30_000L
    }
}
