/*
 * Runs a suspending loader with a location's coordinates and name, and publishes the bitmap it
 * returns into Compose state.
 */
package com.melronix.chat.presentation.bubbles.component

import android.graphics.Bitmap
import unnamed.LocationContent
import androidx.compose.runtime.MutableState

internal suspend fun loadLocationBitmap(
    loader: suspend (String, Float, Float, String) -> Bitmap?,
    url: String,
    location: LocationContent,
    bitmapState: MutableState<Bitmap?>,
) {
    // A null result from the loader replaces any earlier bitmap.
    bitmapState.value = loader.invoke(url, location.lat, location.lng, location.name)
}
