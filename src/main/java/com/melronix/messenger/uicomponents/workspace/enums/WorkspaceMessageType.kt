package com.melronix.messenger.uicomponents.workspace.enums

/** The kind of message the workspace composes: a plain one or an attention message. */
enum class WorkspaceMessageType {
    DEFAULT, ALERT, ANNOUNCEMENT, NOTE
}
