/*
 * Loads no map snapshot: each call, whatever its arguments, returns null.
 */
package com.melronix.chat.presentation.utils

internal class LocalMapSnapshotLoaderLambda {
    suspend operator fun invoke(messageId: String, latitude: Float, longitude: Float, label: String): Any? = null
}
