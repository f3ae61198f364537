package unnamed

/** Constants of the camera step of the media picker (CameraFragment, its recording timer AnimationStarter). */
object MediaPickerConstants {
    /**
     * Longest video the camera records, in ms: the app's camera limit of three minutes (the media
     * camera's top bar counts to 3:00 and TopBarElapsedTimer stops at 180 seconds).
     */
    const val MAX_VIDEO_DURATION_MS = 180_000L
}
