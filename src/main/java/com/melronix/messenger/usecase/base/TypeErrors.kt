package com.melronix.messenger.usecase.base

/** The kind of failure a use case reports. */
enum class TypeErrors {
    CONNECTION_ERROR, SERVER_ERROR, UNHANDLED_ERROR
}
