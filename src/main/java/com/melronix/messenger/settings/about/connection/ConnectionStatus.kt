package com.melronix.messenger.settings.about.connection

/** The state of one connection check of the diagnosis screen. */
enum class ConnectionStatus {
    IN_PROGRESS, SUCCESSFUL, FAIlED
}
