/*
 * Keeps a live location's remaining sharing time current and loads its map image and fallback
 * avatar into states the caller owns. Three effects each restart on their own keys: a produceState
 * timer keyed on endTime, an image load keyed on key and coordinates, and an avatar load keyed on
 * key alone.
 */
package com.melronix.chat.presentation.bubbles.component

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import kotlinx.coroutines.delay
import com.melronix.components.utils.AvatarUtils

@Composable
internal fun LiveLocationContent(
    key: String,
    coordinates: unnamed.LiveLocationContent,
    endTime: Long,
    loader: suspend (String, Float, Float, String) -> Bitmap?,
    avatarLoader: AvatarUtils?,
    imageState: MutableState<Bitmap?>,
    fallbackState: MutableState<Bitmap?>,
) {
    // Refreshes the remaining sharing time every 10 seconds until it runs out
    val remainingMs by
        produceState(initialValue = endTime - System.currentTimeMillis(), endTime) {
            // With endTime 25 s ahead, the value goes 25000, 15000, 5000, then -5000, and the loop
            // stops there. A start at or past endTime never ticks.
            while (value > 0L) {
                delay(10_000L) // 10 seconds
                value = endTime - System.currentTimeMillis()
            }
        }

    LaunchedEffect(key, coordinates) {
        imageState.value = loader.invoke(key, coordinates.latitude, coordinates.longitude, "")
    }

    LaunchedEffect(key) {
        // Without a loader the fallback is cleared
        fallbackState.value = avatarLoader?.getAvatarById(key, "")
    }
}
