package com.melronix.messenger.utils.enums

/** Whether a runtime permission is granted, may still be asked for, or was denied for good. */
enum class PermissionState {
    GRANTED, CAN_REQUEST, DENIED
}
