package unnamed

/** Told when location updates cannot run: the permission is missing, or another error (message). */
interface LocationStatusCallback {
    fun onPermissionDenied()

    fun onError(message: String)
}
