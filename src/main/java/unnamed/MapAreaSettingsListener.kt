package unnamed

/**
 * What the location picker (LocationPickerActivity) is told by its map and location helpers: a
 * drawn area was tapped for editing, location updates are wanted, stopped or torn down, the
 * permission was denied, or a request was cancelled / had nothing to do.
 */
interface MapAreaSettingsListener {
    fun onPermissionDenied()

    fun onNothing()

    fun onStopRequested()

    fun cancelled()

    fun onAreaSelected(area: MapAreaData)

    fun onLocationUpdatesRequested()

    fun onTeardown()
}
