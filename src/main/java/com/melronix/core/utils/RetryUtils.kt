package com.melronix.core.utils

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

/**
 * Runs [block] with exponential backoff on transient failures.
 *
 * Retries on [IOException] by default; other exceptions are rethrown.
 *
 * @param tag TAG for logging.
 * @param maxAttempts total number of attempts including the first.
 * @param initialDelayMs delay before the first retry.
 * @param maxDelayMs maximum delay cap.
 * @param factor multiplier applied to delay after each failed attempt.
 * @param shouldRetry predicate on the exception; defaults to retrying on [IOException].
 * @param block the operation to run.
 */
suspend fun <T> retryWithBackoff(
    tag: String,
    maxAttempts: Int = 4,
    initialDelayMs: Long = 1_000L,
    maxDelayMs: Long = 15_000L,
    factor: Double = 2.0,
    shouldRetry: (Throwable) -> Boolean = { it is IOException },
    block: suspend () -> T
): T {
    var currentDelay = initialDelayMs
    // Only maxAttempts - 1 tries run inside the loop, because the last try below runs outside the
    // catch. With the defaults, delays are 1000, 2000, 4000 ms.
    repeat(maxAttempts - 1) { attempt ->
        try {
            // A successful attempt returns from the whole function, not just from the lambda.
            return block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so a cancelled coroutine never
            // sleeps and retries.
            throw e
        } catch (e: Throwable) {
            if (!shouldRetry(e)) throw e
            Logger.warn(
                tag,
                "TW-WARN: attempt %d/%d failed, retrying in %dms: %s",
                attempt + 1,
                maxAttempts,
                currentDelay,
                e.message
            )
            delay(currentDelay)
            // The growth stops at maxDelayMs; a factor of 2 after 8000 ms would give 16000, capped
            // to 15000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMs)
        }
    }
    // The final attempt lets any exception escape unfiltered and unlogged.
    return block()
}

/**
 * True for an [IOException], the failures that [retryWithBackoff] retries by default.
 */
fun Throwable.isIoException(): Boolean = this is IOException
