package com.melronix.avatar.presentation.camera.model

/**
 * Stage of the tap-to-focus indicator on the avatar camera: shown on the tap (ACTIVE), animating
 * while the camera focuses (ANIMATE), then the focused look until it is hidden (SUCCESS).
 */
enum class FocusState {
    ACTIVE,
    ANIMATE,
    SUCCESS,
}
