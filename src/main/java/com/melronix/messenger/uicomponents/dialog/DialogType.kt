package com.melronix.messenger.uicomponents.dialog

/** How a MelronixDialog lays out its buttons. */
enum class DialogType {
    OK, CONFIRM, CONFIRMATION_DIALOG, ROW_DIALOG, ROW_ALTERNATIVE_DIALOG, COLUMN_DIALOG
}
