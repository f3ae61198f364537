package com.melronix.messenger.uicomponents.workspace.enums

/** The workspace layout; the view attribute picks it by ordinal, 0 being the default. */
enum class WorkspaceLayoutType {
    SIMPLE, ADVANCED
}
