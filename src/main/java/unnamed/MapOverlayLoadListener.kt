package unnamed

import com.melronix.backend.models.mapoverlay.MapOverlay
import com.melronix.core.assets.AssetLoadCallback
import com.melronix.core.entities.ILiveLocationStatus
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity
import java.io.File

/**
 * Loads the map overlay of one live-location status: when the overlay asset is decrypted, each of
 * its features becomes a drawn area of that status's user on the live location map, as the
 * location details screen does with its overlay (AssetLoadHandler kind 3).
 */
class MapOverlayLoadListener(
    private val status: ILiveLocationStatus,
    private val activity: LiveLocationDetailsActivity,
) : AssetLoadCallback() {

    override fun assetFileDecryptionSucceded(blobId: String, decryptedFile: File) {
        super.assetFileDecryptionSucceded(blobId, decryptedFile)
        val features = FileUtils.readFeatures(decryptedFile) ?: return
        for (feature in features) {
            feature as MapOverlay
            // Only the first ring is read; stored points are longitude then latitude.
            val points = ArrayList<Any?>()
            for (point in feature.geometry.coordinates[0]) {
                points.add(CustomLocation(point[1], point[0]))
            }
            val area = MapAreaData(status.userId ?: "", feature.properties.title ?: "", true, MapHelper.closeRing(points))
            activity.mapFragment.addOverlay(area)
        }
    }
}
