package com.melronix.chat.presentation.utils

import android.graphics.Bitmap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The map snapshot loader of the chat screen: a suspend (message id, latitude, longitude, title)
 * -> map image, which the location and live-location bubbles read. The chat screen provides it; the
 * default (LoaderFactory 1) finds no snapshot.
 */
@Suppress("UNCHECKED_CAST")
val LocalMapSnapshotLoader: ProvidableCompositionLocal<suspend (String, Float, Float, String) -> Bitmap?> =
    staticCompositionLocalOf(LoaderFactory(1) as () -> (suspend (String, Float, Float, String) -> Bitmap?))
