/*
 * Hands out growing retry delays, by default doubling from two seconds up to a six-second cap,
 * until reset starts over.
 */
package com.melronix.backend

class BackoffStrategy(

    private val initialDelayMillis: Long = 2000L,
    private val maxDelayMillis: Long = 6000L,
    private val factor: Double = 2.0
) {
    @Volatile
    private var currentDelay = initialDelayMillis

    fun nextDelayMillis(): Long {
        val delay = currentDelay

        // The old value is returned before it grows, so the calls give 2000, 4000, then 6000,
        // because 8000 is capped to 6000.
        currentDelay =
            (currentDelay * factor).coerceAtMost(maxDelayMillis.toDouble()).toLong()

        return delay
    }

    fun reset() {
        currentDelay = initialDelayMillis
    }
}
