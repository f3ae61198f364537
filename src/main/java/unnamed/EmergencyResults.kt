package unnamed

/** The screen must ask for the microphone and location permissions (naming the SOS group, if set). */
data class PermissionsRequired(val groupTitle: String?) : UploadResult()

/** The screen left the foreground while recording; the recording is discarded. */
object UploadPaused : UploadResult()

/** Uploading the recording or sending the alert failed. */
object UploadFailure : UploadResult()

/** Location updates were requested for the alert. */
data class LocationRequested(val groupTitle: String?) : UploadResult()
