package com.melronix.inbox.presentation.onetoone.viewmodel

/**
 * Thrown when starting a direct chat fails because the chat or its partner was not found; the
 * view model turns it into a ChatNotFoundEvent.
 */
class NotFoundException(message: String? = null) : Exception(message)
