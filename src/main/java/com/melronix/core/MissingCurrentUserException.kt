package com.melronix.core

/**
 * Exception thrown when a part of the sdk is used before the current
 * user is loaded.
 */
class MissingCurrentUserException(message: String) : IllegalStateException(message)
