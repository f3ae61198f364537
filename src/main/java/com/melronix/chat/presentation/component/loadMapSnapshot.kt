/*
 * Builds a map preview image for a location and suspends until a callback that holds the
 * coroutine's continuation gets the result. When ArcGIS maps are enabled, no map is rendered, and
 * a light or dark placeholder drawable is chosen by the night-mode setting. Otherwise a map
 * snapshot task is queued on the disk I/O executor, and the coroutine waits for that task to use
 * the callback.
 */
package com.melronix.chat.presentation.component

import com.melronix.chat.presentation.viewmodel.ChatViewModel
import com.melronix.core.IAppExecutors
import com.melronix.messenger.R
import com.melronix.messenger.maps.MelronixArcgisMapView
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BitmapUtils
import unnamed.ContinuationCallback
import unnamed.CustomLocation
import unnamed.MapSnapshotTask

suspend fun loadMapSnapshot(
    address: String,
    latitude: Float,
    longitude: Float,
    title: String,
    chatViewModel: ChatViewModel
): Any? {
    val dep = chatViewModel.muteChatUseCase.repository.contextProvider
    return suspendCancellableCoroutine { continuation ->
        val context = dep.context
        // The id is the address string's hash widened to Long, so equal addresses share one id.
        val id = address.hashCode().toLong()
        // The constructor takes latitude, then title, then longitude.
        val location = CustomLocation(latitude.toDouble(), title, longitude.toDouble())
        val callback = ContinuationCallback().apply { this.continuation = continuation }

        if (Melronix.useArcgisMaps()) {
            val mapView = MelronixArcgisMapView(context)
            // Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES picks the dark
            // drawable and any other value, including undefined, falls back to light.
            val bitmap = when (mapView.context.resources.configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK) {
                android.content.res.Configuration.UI_MODE_NIGHT_YES ->
                    BitmapUtils.drawableToBitmap(R.drawable.arcgis_placeholder_dark, mapView.context)
                else -> BitmapUtils.drawableToBitmap(R.drawable.arcgis_placeholder_light, mapView.context)
            }
            // Delivered on the calling thread inside the suspend block, with no background work.
            callback.resumeWithBitmap(bitmap)
        } else {
            val appExecutors: IAppExecutors = Melronix.getInstance().appExecutors
            // The coroutine stays suspended until something resumes the continuation that the
            // callback holds.
            appExecutors.diskIO().execute(MapSnapshotTask(context, id, appExecutors, callback, location))
        }
    }
}
