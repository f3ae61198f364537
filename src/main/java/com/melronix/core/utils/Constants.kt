package com.melronix.core.utils

/**
 * Provides message type constants for incompatible message, pinning and unpinning message types.
 */
object Constants {

    /**
     * Constant for incompatible message type.
     */
    const val MESSAGE_TYPE_INCOMPATIBLE = "INCOMPATIBLE"

    /**
     * Constant for pinning message type.
     */
    const val MESSAGE_TYPE_PIN = "PIN"

    /**
     * Constant for unpinning message type.
     */
    const val MESSAGE_TYPE_UNPIN = "UNPIN"
}
