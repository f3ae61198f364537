/*
 * Suspends the caller until the application reports that it has initialized. It returns true on
 * success, and false on failure or when the timeout elapses. It registers a listener through
 * Application.initialize and removes it again however the wait ends.
 */
package com.melronix.messenger

import android.content.Context
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.InitializationListener

/**
 * Awaits until the application is fully initialized, or returns false if it times out.
 */
suspend fun awaitApplicationInitialization(context: Context,
                                           timeoutMs: Long): Boolean {
    if (Application.initialized) return true

    var callback: InitializationListener? = null
    return try {
        withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                val initCallback = object : InitializationListener {
                    override fun onInitSucceeded() {
                        // This resumes only while the coroutine is still waiting, so a second
                        // callback, or one that arrives after the timeout, does nothing.
                        if (continuation.isActive) continuation.resume(true)
                    }

                    override fun onInitFailed() {
                        if (continuation.isActive) continuation.resume(false)
                    }
                }
                callback = initCallback
                Application.initialize(context.applicationContext, initCallback)
            }
        } ?: false
    } finally {
        // This runs on success, timeout or cancellation, so the listener never stays registered.
        // It is skipped when no listener was created.
        callback?.let { Application.removeInitCallback(it) }
    }
}
