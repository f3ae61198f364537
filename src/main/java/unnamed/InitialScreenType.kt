package unnamed

/**
 * The screen MediaActivity opens first, passed by name in its "SCREEN" extra.
 */
enum class InitialScreenType {
    CAMERA,
    GALLERY,
    FILE_PICKER,
    SENDING,
}
